/*
 * Builds a CartContract for Koin, taking its constructor argument from the scope; any passed
 * parameters are ignored.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.db.contracts.CartContract
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesDatabaseModuleClosure1x3 : Function2<Scope, ParametersHolder, CartContract> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CartContract = CartContract(p1.get())
}
