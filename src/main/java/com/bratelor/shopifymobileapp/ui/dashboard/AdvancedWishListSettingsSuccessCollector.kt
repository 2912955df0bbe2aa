/*
 * Watches each action on its way through a flow: a Success action with non-null data is stored as
 * the app's wish-list store settings, which are read back to decide whether the wish list stays
 * on, and that result goes to onResult. Every action, whatever its kind, is then forwarded
 * unchanged to the wrapped collector.
 */
package com.bratelor.shopifymobileapp.ui.dashboard

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListStoreSettings
import com.bratelor.shopifymobileapp.repository.service.Action
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import kotlinx.coroutines.flow.FlowCollector

// Applies the loaded store settings, reports whether the wish list stays enabled,
// then passes every action on downstream.
class AdvancedWishListSettingsSuccessCollector<T>(
    private val flow: FlowCollector<Action<T>>,
    private val onResult: (Boolean) -> Unit
) : FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        val action = value
        if (action is Action.Success) {
            val data = action.data
            if (data != null) {
                BaseApplication.setupAdvancedWishListStoreGeneralSettings(data as AdvancedWishListStoreSettings)
                val advancedWishListStoreSettings =
                    BaseApplication.advancedWishListStoreSettings
                val general =
                    if (advancedWishListStoreSettings != null) advancedWishListStoreSettings.general else null
                // Only an explicit false frontendEnabled gives false; missing settings or a
                // missing general section count as enabled. For example, frontendEnabled false
                // gives false and also clears the feature flag.
                val result =
                    if (advancedWishListStoreSettings == null || general == null || general.frontendEnabled) true else false
                if (!result) {
                    AppFeatures.isWishListEnabled = false
                }
                onResult(result)
            }
        }
        flow.emit(action)
    }
}
