/*
 * Creates a DashboardViewModel for Koin by resolving its ten constructor arguments from the scope.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.ui.dashboard.DashboardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesViewModelModuleClosure1x2 : (Scope, ParametersHolder) -> DashboardViewModel {
    /**
     * If any one definition is missing, Koin throws and no instance is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DashboardViewModel =
        DashboardViewModel(
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
        )
}
