package com.bratelor.shopifymobileapp.ui.dashboard

import com.bratelor.shopifymobileapp.repository.service.Action
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import kotlinx.coroutines.flow.FlowCollector

// Disables the wish list on an error action, then passes every action on downstream.
class AdvancedWishListSettingsErrorCollector<T>(
    private val flow: FlowCollector<Action<T>>,
    private val onResult: (Boolean) -> Unit
) : FlowCollector<Action<T>> {
    /**
     * Error actions clear the wish list flag before being forwarded, so downstream collectors
     * already see it off. Every action is passed on.
     */
    override suspend fun emit(value: Action<T>) {
        val action = value
        if (action is Action.Error) {
            AppFeatures.isWishListEnabled = false
            onResult(false)
        }
        flow.emit(action)
    }
}
