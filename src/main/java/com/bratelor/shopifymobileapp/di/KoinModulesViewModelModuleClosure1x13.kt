/*
 * Creates an OrderTrackerViewModel for Koin from two dependencies resolved in the scope.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.ui.orderTracker.OrderTrackerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesViewModelModuleClosure1x13 : (Scope, ParametersHolder) -> OrderTrackerViewModel {
    /**
     * Each get() resolves the type of its constructor position, in argument order.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): OrderTrackerViewModel =
        OrderTrackerViewModel(
            scope.get(),
            scope.get()
        )
}
