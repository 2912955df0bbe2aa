/*
 * Builds a DatabaseProvider for Koin, resolving its one constructor argument from the scope by
 * inferred type.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.db.provider.DatabaseProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesDatabaseModuleClosure1x1 : Function2<Scope, ParametersHolder, DatabaseProvider> {
    /**
     * Any passed parameters are ignored.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): DatabaseProvider = DatabaseProvider(p1.get())
}
