/*
 * Creates a NotificationViewModel for Koin, taking its one dependency from the scope by type.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.ui.notificationHistory.NotificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesViewModelModuleClosure1x14 : (Scope, ParametersHolder) -> NotificationViewModel {
    /**
     * Koin throws if that type has no definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationViewModel =
        NotificationViewModel(
            scope.get()
        )
}
