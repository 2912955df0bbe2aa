/*
 * Forwards wish-list actions to a downstream collector. When an action is a Success carrying
 * non-null data, it first sets the guest wish-list UUID in the view model's preferences to null.
 */
package com.bratelor.shopifymobileapp.ui.login

import com.bratelor.shopifymobileapp.commons.extensions.setWishListGuestUUID
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

class SyncWishListCollector(private val downstream: FlowCollector<Action<AdvancedWishListResponse>>,
    private val viewModel: LoginViewModel): FlowCollector<Action<AdvancedWishListResponse>>{
    override suspend fun emit(value: Action<AdvancedWishListResponse>) {
        if(value is Action.Success){
            value.data?.let {response->
                viewModel.preferences.setWishListGuestUUID(null)
            }
        }
        // Every action is forwarded, and only after any preference update.
        downstream.emit(value)
    }
}
