/*
 * Used as a flow body: when invoked with the downstream collector, it collects the upstream
 * transform flow through an AdvancedWishListSettingsErrorCollector. Each error action therefore
 * turns the wish list off and reports false, and then every action is re-emitted downstream.
 */
package com.bratelor.shopifymobileapp.ui.dashboard

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListStoreSettings
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DashboardViewModelGetAdvancedWishListSettingsInlinedOnErrorClosure(
    private val transform: Flow<Action<AdvancedWishListStoreSettings>>,
    private val onResult: (Boolean) -> Unit
) : suspend (FlowCollector<Action<AdvancedWishListStoreSettings>>) -> Unit {
    override suspend operator fun invoke(flow: FlowCollector<Action<AdvancedWishListStoreSettings>>) {
        val collector: FlowCollector<Action<AdvancedWishListStoreSettings>> =
            AdvancedWishListSettingsErrorCollector<AdvancedWishListStoreSettings>(
                flow,
                onResult
            )
        this.transform.collect(collector)
    }
}
