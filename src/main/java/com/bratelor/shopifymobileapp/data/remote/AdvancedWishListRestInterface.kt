/*
 * Retrofit service for a wishlist backend, where each call is a suspend function that returns a
 * Response, so HTTP error codes come back as values and not as exceptions. Signed-in calls
 * identify the shopper by customer_id, guest variants use a uuid, and most reads also pass the
 * shop as a query. Every method defaults Accept to JSON and Authorization to
 * AppFeatures.advancedWishListKey. Kotlin evaluates those defaults on each call, so a changed key
 * applies to the next request.
 */
package com.bratelor.shopifymobileapp.data.remote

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
import com.bratelor.shopifymobileapp.repository.service.AppFeatures

import okhttp3.ResponseBody

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths are relative, so they resolve against the base URL of the Retrofit instance that builds
 * this interface. Retrofit omits a header whose value is null, so an unset key sends no
 * Authorization header.
 */
interface AdvancedWishListRestInterface {
    @POST("wishlist/add_product")
    suspend fun addProductToWishList(
        @Header("Accept")
        accept: String = "application/json",
        @Header("Authorization")
        authorization: String? = AppFeatures.advancedWishListKey,
        @Body
        body: AddProductToWishList?
    ): Response<AdvancedWishListResponse>

    /**
     * Guest counterpart of addProductToWishList, taking the guest body type in place of the
     * customer one.
     */
    @POST("wishlist/add_product/guest")
    suspend fun addProductToWishListGuest(
        @Header("Accept")
        accept: String = "application/json",
        @Header("Authorization")
        authorization: String? = AppFeatures.advancedWishListKey,
        @Body
        body: AddProductToWishListGuest?
    ): Response<AdvancedWishListResponse>

    @POST("wishlist/create")
    suspend fun createAWishList(
        @Header("Accept")
        accept: String = "application/json",
        @Header("Authorization")
        authorization: String? = AppFeatures.advancedWishListKey,
        @Body
        body: CreateAWishList
    ): Response<AdvancedWishListResponse>

    @POST("wishlist/delete")
    suspend fun deleteAWishList(
        @Header("Accept")
        accept: String = "application/json",
        @Header("Authorization")
        authorization: String? = AppFeatures.advancedWishListKey,
        @Body
        body: DeleteAWishList
    ): Response<AdvancedWishListResponse>

    /**
     * Retrofit drops a null query parameter, so a null shop sends the request without any shop
     * value.
     */
    @GET("shop/settings")
    suspend fun getAdvancedWishListSettings(
        @Header("Accept")
        accept: String = "application/json",
        @Header("Authorization")
        authorization: String? = AppFeatures.advancedWishListKey,
        @Query("shop")
        shop : String?,
    ): Response<AdvancedWishListStoreSettings>

    /**
     * Hits the same path as getProductsOfGuestWishList but sends no page query parameter.
     */
    @GET("wishlist/products/guest")
    suspend fun getAllWishListProductsGuest(
        @Header("Accept")
        accept: String = "application/json",
        @Header("Authorization")
        authorization: String? = AppFeatures.advancedWishListKey,
        @Query("uuid")
        uuid : String?,
        @Query("shop")
        shop : String?,
    ): Response<AdvancedWishListProducts>

    /**
     * Returns the raw ResponseBody instead of a model, so the caller parses it and must close it
     * to release the connection.
     */
    @GET("wishlist/lists")
    suspend fun getListOfWishLists(
        @Header("Accept")
        accept: String = "application/json",
        @Header("Authorization")
        authorization: String? = AppFeatures.advancedWishListKey,
        @Query("customer_id")
        customerId: String?,
        @Query("shop")
        shop: String?,
    ): Response<ResponseBody>

    /**
     * Also returns a raw ResponseBody that callers parse and close themselves.
     */
    @POST("wishlist/product_status")
    suspend fun getProductStatus(
        @Header("Accept")
        accept: String = "application/json",
        @Header("Authorization")
        authorization: String? = AppFeatures.advancedWishListKey,
        @Body
        status: AdvancedWishListProductStatus
    ): Response<ResponseBody>

    /**
     * Takes the same AdvancedWishListProductStatus body type as the signed-in call; only the path
     * differs.
     */
    @POST("wishlist/product_status/guest")
    suspend fun getProductStatusGuest(
        @Header("Accept")
        accept: String = "application/json",
        @Header("Authorization")
        authorization: String? = AppFeatures.advancedWishListKey,
        @Body
        status: AdvancedWishListProductStatus
    ): Response<ResponseBody>

    /**
     * page is a non-null Int and is always sent, so page = 2 adds page=2 to the query string,
     * while a null uuid or shop is left out.
     */
    @GET("wishlist/products/guest")
    suspend fun getProductsOfGuestWishList(
        @Header("Accept")
        accept: String = "application/json",
        @Header("Authorization")
        authorization: String? = AppFeatures.advancedWishListKey,
        @Query("uuid")
        uuid : String?,
        @Query("shop")
        shop : String?,
        @Query("page")
        page: Int,
    ): Response<AdvancedWishListProducts>

    /**
     * Reads one wishlist of a signed-in customer; if customerId or wishlistId is null, Retrofit
     * leaves it out of the query string.
     */
    @GET("wishlist/products")
    suspend fun getProductsOfWishList(
        @Header("Accept")
        accept: String = "application/json",
        @Header("Authorization")
        authorization: String? = AppFeatures.advancedWishListKey,
        @Query("customer_id")
        customerId : String?,
        @Query("wishlist_id")
        wishlistId : String?,
        @Query("shop")
        shop : String?,
        @Query("page")
        page: Int,
    ): Response<AdvancedWishListProducts>

    /**
     * Reuses AddProductToWishList as its body, so the same object shape both adds and removes a
     * product.
     */
    @POST("wishlist/delete_product")
    suspend fun removeProductFromWishList(
        @Header("Accept")
        accept: String = "application/json",
        @Header("Authorization")
        authorization: String? = AppFeatures.advancedWishListKey,
        @Body
        body: AddProductToWishList?
    ): Response<AdvancedWishListResponse>

    /**
     * Guest removal, taking the same AddProductToWishListGuest body as addProductToWishListGuest.
     */
    @POST("wishlist/delete_product/guest")
    suspend fun removeProductFromWishListGuest(
        @Header("Accept")
        accept: String = "application/json",
        @Header("Authorization")
        authorization: String? = AppFeatures.advancedWishListKey,
        @Body
        body: AddProductToWishListGuest?
    ): Response<AdvancedWishListResponse>

    /**
     * subscribeToWishList and unsubscribeFromWishList share the SubscribeToWishList body, and only
     * the path chooses the action.
     */
    @POST("wishlist/subscribe")
    suspend fun subscribeToWishList(
        @Header("Accept")
        accept: String = "application/json",
        @Header("Authorization")
        authorization: String? = AppFeatures.advancedWishListKey,
        @Body
        body: SubscribeToWishList
    ): Response<AdvancedWishListResponse>

    /**
     * Sends an AdvancedWishListSyncProducts body and gets back the same AdvancedWishListResponse
     * type as the add and remove calls.
     */
    @POST("wishlist/sync_products")
    suspend fun syncProducts(
        @Header("Accept")
        accept: String = "application/json",
        @Header("Authorization")
        authorization: String? = AppFeatures.advancedWishListKey,
        @Body
        body: AdvancedWishListSyncProducts
    ): Response<AdvancedWishListResponse>

    @POST("wishlist/unsubscribe")
    suspend fun unsubscribeFromWishList(
        @Header("Accept")
        accept: String = "application/json",
        @Header("Authorization")
        authorization: String? = AppFeatures.advancedWishListKey,
        @Body
        body: SubscribeToWishList
    ): Response<AdvancedWishListResponse>

}
