/*
 * Builds a DaoProvider for Koin from a scope-resolved dependency whose type is inferred from the
 * constructor.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.db.provider.DaoProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesDatabaseModuleClosure1x2 : Function2<Scope, ParametersHolder, DaoProvider> {
    /**
     * Passed parameters go unused.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): DaoProvider = DaoProvider(p1.get())
}
