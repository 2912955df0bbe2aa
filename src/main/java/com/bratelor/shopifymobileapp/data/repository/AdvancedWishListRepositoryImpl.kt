/*
 * Exposes the remote wishlist endpoints to the rest of the app as Kotlin flows. Nearly every
 * method builds a cold flow that, when collected, calls one apiService method inside safeApiCall2
 * from BaseApiResponse and emits that single Action result. Two suspend variants instead call the
 * service directly and return nothing. The class holds no state besides apiService, so calls can
 * be made in any order.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AddProductToWishList
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AddProductToWishListGuest
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProductStatus
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProducts
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListStoreSettings
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListSyncProducts
import com.bratelor.shopifymobileapp.data.models.advancedWishList.CreateAWishList
import com.bratelor.shopifymobileapp.data.models.advancedWishList.DeleteAWishList
import com.bratelor.shopifymobileapp.data.models.advancedWishList.SubscribeToWishList
import com.bratelor.shopifymobileapp.data.remote.AdvancedWishListRestInterface
import com.bratelor.shopifymobileapp.repository.service.Action
import com.bratelor.shopifymobileapp.repository.service.BaseApiResponse

import okhttp3.ResponseBody

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * apiService is internal, so code in the same module can reach the service without going through
 * this repository.
 */
class AdvancedWishListRepositoryImpl(internal val apiService: AdvancedWishListRestInterface) :
    BaseApiResponse(),
    AdvancedWishListRepository {

    /**
     * The flow is cold, so no request is sent until a collector starts, and each new collection
     * sends the request again; a null body is forwarded unchanged.
     */
    override fun addProductToWishList(body: AddProductToWishList?): Flow<Action<AdvancedWishListResponse>> = flow {
        emit(safeApiCall2 {
            apiService.addProductToWishList(body = body)
        })
    }

    override fun addProductToWishListGuest(body: AddProductToWishListGuest): Flow<Action<AdvancedWishListResponse>> = flow {
        emit(safeApiCall2 {
            apiService.addProductToWishListGuest(body = body)
        })
    }
    override fun createAWishList(body: CreateAWishList): Flow<Action<AdvancedWishListResponse>> = flow {
        emit(safeApiCall2 {
            apiService.createAWishList(body = body)
        })
    }

    override fun deleteAWishList(body: DeleteAWishList): Flow<Action<AdvancedWishListResponse>> = flow {
        emit(safeApiCall2 {
            apiService.deleteAWishList(body = body)
        })
    }

    /**
     * shop goes to the service as is, and a null value is not checked here.
     */
    override fun getAdvancedWishListSettings(shop: String?): Flow<Action<AdvancedWishListStoreSettings>> = flow {
        emit(safeApiCall2 {
            apiService.getAdvancedWishListSettings(shop = shop)
        })
    }

    override fun getAllWishListProductsGuest(uuid: String?, shop: String?): Flow<Action<AdvancedWishListProducts>> = flow {
        emit(safeApiCall2 {
            apiService.getAllWishListProductsGuest(uuid = uuid, shop = shop)
        })
    }

    /**
     * The result stays a raw ResponseBody, so the caller has to read and parse the payload itself.
     */
    override fun getListOfWishLists(customerId: String?, shop: String?): Flow<Action<ResponseBody>> = flow {
        emit(safeApiCall2 {
            apiService.getListOfWishLists(customerId = customerId, shop = shop)
        })
    }

    /**
     * The body is passed under the service parameter name status, and the result is left unparsed,
     * as in getListOfWishLists.
     */
    override fun getProductStatus(body: AdvancedWishListProductStatus): Flow<Action<ResponseBody>> = flow {
        emit(safeApiCall2 {
            apiService.getProductStatus(status = body)
        })
    }

    override fun getProductStatusGuest(body: AdvancedWishListProductStatus): Flow<Action<ResponseBody>> = flow {
        emit(safeApiCall2 {
            apiService.getProductStatusGuest(status = body)
        })
    }

    /**
     * Unlike the signed-in variant, shop is non-null here; page is passed through unchanged, so
     * any paging rule lives in the service.
     */
    override fun getProductsOfGuestWishList(shop: String, uuid: String?, page: Int): Flow<Action<AdvancedWishListProducts>> = flow {
        emit(safeApiCall2 {
            apiService.getProductsOfGuestWishList(uuid = uuid, shop = shop, page = page)
        })
    }

    override fun getProductsOfWishList(
        customerId: String?,
        wishListId: String?,
        shop: String?,
        page: Int
    ): Flow<Action<AdvancedWishListProducts>> = flow {
        emit(safeApiCall2 {
            // wishListId maps onto the service parameter wishlistId.
            apiService.getProductsOfWishList(customerId = customerId, wishlistId = wishListId, shop = shop, page = page)
        })
    }

    override fun removeProductFromWishList(body: AddProductToWishList): Flow<Action<AdvancedWishListResponse>> = flow {
        emit(safeApiCall2 {
            apiService.removeProductFromWishList(body = body)
        })
    }

    override fun removeProductFromWishListGuest(body: AddProductToWishListGuest): Flow<Action<AdvancedWishListResponse>> = flow {
        emit(safeApiCall2 {
            apiService.removeProductFromWishListGuest(body = body)
        })
    }

    /**
     * This is not wrapped in a flow or safeApiCall2: the service result is dropped, and any
     * exception the call throws reaches the caller of this suspend function.
     */
    override suspend fun removeProductFromWishListInline(body: AddProductToWishList?) {
        apiService.removeProductFromWishList(body = body)
    }

    /**
     * This matches the signed-in inline removal but takes a guest body, so the caller again has to
     * handle failures.
     */
    override suspend fun removeProductFromWishListGuestInline(body: AddProductToWishListGuest?) {
        apiService.removeProductFromWishListGuest(body = body)
    }

    override fun subscribeToWishList(body: SubscribeToWishList): Flow<Action<AdvancedWishListResponse>> = flow {
        emit(safeApiCall2 {
            apiService.subscribeToWishList(body = body)
        })
    }

    override fun syncWishListProducts(body: AdvancedWishListSyncProducts): Flow<Action<AdvancedWishListResponse>> = flow {
        emit(safeApiCall2 {
            // syncWishListProducts maps to the service method syncProducts.
            apiService.syncProducts(body = body)
        })
    }

    /**
     * This takes the same SubscribeToWishList body type as subscribeToWishList, so one object can
     * serve both directions.
     */
    override fun unsubscribeFromWishList(body: SubscribeToWishList): Flow<Action<AdvancedWishListResponse>> = flow {
        emit(safeApiCall2 {
            apiService.unsubscribeFromWishList(body = body)
        })
    }

}
