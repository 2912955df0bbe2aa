/*
 * Wraps an upstream flow of actions so that collecting it turns a successful wish-list response
 * into a list for the view model's wish-lists live data. Each action is handled first and then
 * emitted downstream, whatever its type.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import com.bratelor.shopifymobileapp.commons.extensions.isValidJson
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListModel
import com.bratelor.shopifymobileapp.repository.service.Action
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Parses a successful wish-list response into the view model and passes every action on unchanged.
 */
class WishListViewModelGetListOfWishListsInlinedOnSuccessClosure(
    private val upstream: Flow<Action<ResponseBody>>,
    private val viewModel: WishListViewModel
) : suspend (FlowCollector<Action<ResponseBody>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Action<ResponseBody>>) {
        upstream.collect { transform ->
            if (transform is Action.Success) {
                // string() reads the whole body. The Success emitted below still refers to that
                // already-read body.
                val serverResponse = transform.data?.string()
                serverResponse?.apply {
                    // Only valid JSON is parsed. Any other text posts a generic error and no list.
                    if (isValidJson()) {
                        // The anonymous TypeToken keeps the generic element type, so Gson builds
                        // AdvancedWishListModel items.
                        val dataList: ArrayList<AdvancedWishListModel> = BaseApplication.gson.fromJson(serverResponse, object : TypeToken<ArrayList<AdvancedWishListModel>>() {}.type)
                        viewModel._wishListsResponse.postValue(dataList)
                    } else {
                        viewModel._errorResponse.postValue(Exception("Internal server error"))
                    }
                }
            }
            collector.emit(transform)
        }
    }
}
