/*
 * Creates a RechargeViewModel for Koin, resolving its one dependency from the scope by type.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.ui.recharge.RechargeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesViewModelModuleClosure1x19 : (Scope, ParametersHolder) -> RechargeViewModel {
    /**
     * The parameters holder goes unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RechargeViewModel =
        RechargeViewModel(
            scope.get()
        )
}
