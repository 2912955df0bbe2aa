/*
 * Contract for wish-list operations: store settings, adding and removing products for signed-in
 * customers and guests, creating, deleting, syncing and subscribing to lists, and reading product
 * status and list contents. Most methods return a Flow of Action wrapping the reply; the two
 * Inline removals are suspend functions that return nothing. The status and list-of-lists calls
 * keep a raw ResponseBody for the caller to parse.
 */
package com.bratelor.shopifymobileapp.data.repository

import kotlinx.coroutines.flow.Flow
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
import com.bratelor.shopifymobileapp.repository.service.Action
import okhttp3.ResponseBody

interface AdvancedWishListRepository {
    /**
     * Takes only the store's publicId, which may be null.
     */
    fun getAdvancedWishListSettings(
        publicId: String?
    ): Flow<Action<AdvancedWishListStoreSettings>>

    /**
     * Accepts a null request, unlike removeProductFromWishList.
     */
    fun addProductToWishList(
        addProductToWishList: AddProductToWishList?
    ): Flow<Action<AdvancedWishListResponse>>

    fun removeProductFromWishList(
        removeProductToWishList: AddProductToWishList
    ): Flow<Action<AdvancedWishListResponse>>

    /**
     * Suspends until done and returns Unit, so there is no result or flow to collect.
     */
    suspend fun removeProductFromWishListInline(
        removeProductToWishList: AddProductToWishList?
    )

    /**
     * Guest form that uses AddProductToWishListGuest in place of AddProductToWishList.
     */
    fun addProductToWishListGuest(
        addProductToWishList: AddProductToWishListGuest
    ): Flow<Action<AdvancedWishListResponse>>

    fun removeProductFromWishListGuest(
        removeProductToWishList: AddProductToWishListGuest
    ): Flow<Action<AdvancedWishListResponse>>

    /**
     * Guest counterpart of removeProductFromWishListInline; it also takes a nullable request.
     */
    suspend fun removeProductFromWishListGuestInline(
        removeProductToWishList: AddProductToWishListGuest?
    )

    fun createAWishList(
        createAWishList: CreateAWishList
    ): Flow<Action<AdvancedWishListResponse>>

    fun deleteAWishList(
        deleteAWishList: DeleteAWishList
    ): Flow<Action<AdvancedWishListResponse>>

    /**
     * Reports through the same AdvancedWishListResponse type as the add and remove calls.
     */
    fun syncWishListProducts(
        advancedWishListSyncProducts: AdvancedWishListSyncProducts
    ): Flow<Action<AdvancedWishListResponse>>

    fun subscribeToWishList(
        subscribeToWishList: SubscribeToWishList
    ): Flow<Action<AdvancedWishListResponse>>

    /**
     * Takes the same SubscribeToWishList type as subscribeToWishList.
     */
    fun unsubscribeFromWishList(
        unsubscribeFromWishList: SubscribeToWishList
    ): Flow<Action<AdvancedWishListResponse>>

    /**
     * The result is a raw ResponseBody, and its content can be read only once.
     */
    fun getProductStatus(
        advancedWishListProductStatus: AdvancedWishListProductStatus
    ): Flow<Action<ResponseBody>>

    fun getProductStatusGuest(
        advancedWishListProductStatus: AdvancedWishListProductStatus
    ): Flow<Action<ResponseBody>>

    /**
     * Also returns a raw ResponseBody; both ids may be null.
     */
    fun getListOfWishLists(
        customerId: String?,
        publicId: String?
    ): Flow<Action<ResponseBody>>

    /**
     * listId picks the list and page picks which page of its products is returned.
     */
    fun getProductsOfWishList(
        customerId: String?,
        publicId: String?,
        listId: String?,
        page: Int
    ): Flow<Action<AdvancedWishListProducts>>

    /**
     * guestId is non-null here but nullable in getAllWishListProductsGuest.
     */
    fun getProductsOfGuestWishList(
        guestId: String,
        publicId: String?,
        page: Int
    ): Flow<Action<AdvancedWishListProducts>>

    /**
     * Takes no page number, unlike getProductsOfGuestWishList.
     */
    fun getAllWishListProductsGuest(
        guestId: String?,
        publicId: String?
    ): Flow<Action<AdvancedWishListProducts>>
}
