package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.db.contracts.CartContract
import rc.ParametersHolder
import uc.Scope

internal object KoinModulesDatabaseModuleClosure1x3 : Function2<Scope, ParametersHolder, CartContract> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CartContract = CartContract(p1.get())
}
