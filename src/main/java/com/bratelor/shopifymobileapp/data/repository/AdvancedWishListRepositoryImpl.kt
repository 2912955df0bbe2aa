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

import ib.h0_2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AdvancedWishListRepositoryImpl(private val apiService: AdvancedWishListRestInterface) :
    BaseApiResponse(),
    AdvancedWishListRepository {

    override fun addProductToWishList(body: AddProductToWishList?): Flow<Action<AdvancedWishListResponse>> = flow {
        emit(safeApiCall2 {
            apiService.addProductToWishList(body)
        })
    }

    override fun addProductToWishListGuest(body: AddProductToWishListGuest): Flow<Action<AdvancedWishListResponse>> = flow {
        emit(safeApiCall2 {
            apiService.addProductToWishListGuest(body)
        })
    }
    override fun createAWishList(body: CreateAWishList): Flow<Action<AdvancedWishListResponse>> = flow {
        emit(safeApiCall2 {
            apiService.createAWishList(body)
        })
    }

    override fun deleteAWishList(body: DeleteAWishList): Flow<Action<AdvancedWishListResponse>> = flow {
        emit(safeApiCall2 {
            apiService.deleteAWishList(body)
        })
    }

    override fun getAdvancedWishListSettings(shop: String?): Flow<Action<AdvancedWishListStoreSettings>> = flow {
        emit(safeApiCall2 {
            apiService.getAdvancedWishListSettings(shop)
        })
    }

    override fun getAllWishListProductsGuest(uuid: String?, shop: String?): Flow<Action<AdvancedWishListProducts>> = flow {
        emit(safeApiCall2 {
            apiService.getAllWishListProductsGuest(uuid, shop)
        })
    }

    override fun getListOfWishLists(customerId: String?, shop: String?): Flow<Action<h0_2>> = flow {
        emit(safeApiCall2 {
            apiService.getListOfWishLists(customerId, shop)
        })
    }

    override fun getProductStatus(body: AdvancedWishListProductStatus): Flow<Action<h0_2>> = flow {
        emit(safeApiCall2 {
            apiService.getProductStatus(body)
        })
    }

    override fun getProductStatusGuest(body: AdvancedWishListProductStatus): Flow<Action<h0_2>> = flow {
        emit(safeApiCall2 {
            apiService.getProductStatusGuest(body)
        })
    }

    override fun getProductsOfGuestWishList(shop: String, uuid: String?, page: Int): Flow<Action<AdvancedWishListProducts>> = flow {
        emit(safeApiCall2 {
            apiService.getProductsOfGuestWishList(uuid, shop, page)
        })
    }

    override fun getProductsOfWishList(
        customerId: String?,
        wishListId: String?,
        shop: String?,
        page: Int
    ): Flow<Action<AdvancedWishListProducts>> = flow {
        emit(safeApiCall2 {
            apiService.getProductsOfWishList(customerId, wishListId, shop, page)
        })
    }

    override fun removeProductFromWishList(body: AddProductToWishList): Flow<Action<AdvancedWishListResponse>> = flow {
        emit(safeApiCall2 {
            apiService.removeProductFromWishList(body)
        })
    }

    override fun removeProductFromWishListGuest(body: AddProductToWishListGuest): Flow<Action<AdvancedWishListResponse>> = flow {
        emit(safeApiCall2 {
            apiService.removeProductFromWishListGuest(body)
        })
    }

    override suspend fun removeProductFromWishListInline(body: AddProductToWishList?) {
        apiService.removeProductFromWishList(body = body)
    }

    override suspend fun removeProductFromWishListGuestInline(body: AddProductToWishListGuest?) {
        apiService.addProductToWishListGuest(body = body)
    }

    override fun subscribeToWishList(body: SubscribeToWishList): Flow<Action<AdvancedWishListResponse>> = flow {
        emit(safeApiCall2 {
            apiService.subscribeToWishList(body)
        })
    }

    override fun syncWishListProducts(body: AdvancedWishListSyncProducts): Flow<Action<AdvancedWishListResponse>> = flow {
        emit(safeApiCall2 {
            apiService.syncWishListProducts(body)
        })
    }

    override fun unsubscribeFromWishList(body: SubscribeToWishList): Flow<Action<AdvancedWishListResponse>> = flow {
        emit(safeApiCall2 {
            apiService.unsubscribeFromWishList(body)
        })
    }

}
