/*
 * Creates a RewardsViewModel for Koin, resolving all five constructor arguments from the scope.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.ui.rewards.RewardsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesViewModelModuleClosure1x21 : (Scope, ParametersHolder) -> RewardsViewModel {
    /**
     * Each get() infers its type from its constructor position, and parameters is not read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RewardsViewModel =
        RewardsViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
