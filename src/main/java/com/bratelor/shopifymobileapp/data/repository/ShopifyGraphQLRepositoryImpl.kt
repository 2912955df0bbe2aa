/*
 * Sends GraphQL request bodies to the Shopify storefront service through the injected apiService
 * and hands back the results in three ways. The first fetches the primary shop domain and stores
 * it on BaseApplication without returning anything. A few methods return the raw Retrofit Response
 * or just its data, so callers handle HTTP status and exceptions themselves. Most wrap one call in
 * safeApiCall inside a cold flow that emits a single value and runs on Dispatchers.IO. Callers
 * build each RequestBody, so the query or mutation inside the body decides what an endpoint does.
 */
package com.bratelor.shopifymobileapp.data.repository

import android.annotation.SuppressLint
import com.bratelor.shopifymobileapp.commons.extensions.toGraphQLBody
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.LoginData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyCollectionMain
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductEdge
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.StorePageResponse
import com.bratelor.shopifymobileapp.data.remote.ShopifyGraphQLRestInterface
import com.bratelor.shopifymobileapp.repository.service.BaseApiResponse
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * Shopify GraphQL repository implementation
 * */
class ShopifyGraphQLRepositoryImpl(internal val apiService: ShopifyGraphQLRestInterface) :
    BaseApiResponse(), ShopifyGraphQLRepository {

    override suspend fun getPrimaryShopDomain() {
        val body = GraphQLQuery.shopPrimaryDomain().toGraphQLBody()
        // runCatching captures any exception from the network call and drops it, so a failed
        // request only means setStorePrimaryDomain is not called.
        val result = runCatching {
            apiService.getPrimaryShopDomain(body = body)
        }
        // Store the primary domain only when the call itself succeeded
        result.onSuccess { response ->
            if (response.isSuccessful) {
                // A null at any step of the chain skips the update, as does a missing or empty
                // body.
                response.body()?.data?.shop?.primaryDomain?.url?.let { primaryDomain ->
                    BaseApplication.setStorePrimaryDomain(primaryDomain)
                }
            }
        }
    }

    /**
     * Uses the same userCall endpoint as getUserDetails, doLogin and registerUser, but returns the
     * Response unwrapped, so the caller must check isSuccessful and catch exceptions.
     */
    override suspend fun getCustomerMetaFields(body: RequestBody): Response<GraphQLResponseBody<LoginData>> {
        return apiService.userCall(body = body)
    }

    /**
     * Retrofit's body() is null for a non-successful response, so this returns null both for an
     * HTTP error and for a response with no data; exceptions still reach the caller.
     */
    override suspend fun getPageDetails(body: RequestBody): StorePageResponse? {
        return apiService.getPageDetails(body = body).body()?.data
    }

    /**
     * Same endpoint as getProductDetailsAsFlow, but returns the raw Response instead of the
     * safeApiCall result.
     */
    override suspend fun getProductDetailsAsResponseBody(body: RequestBody): Response<GraphQLResponseBody<ShopifyProductEdge>> {
        return apiService.getProductDetails(body = body)
    }

    /**
     * The flow is cold, so each collect makes a new request and emits exactly one value; flowOn
     * moves the call onto the IO dispatcher whatever the collector's context is.
     */
    override suspend fun getProducts(body: RequestBody) = flow {
        emit(safeApiCall { apiService.getProducts(body = body) })
    }.flowOn(Dispatchers.IO)

    override suspend fun getProductDetailsAsFlow(body: RequestBody) = flow {
        emit(safeApiCall { apiService.getProductDetails(body = body) })
    }.flowOn(Dispatchers.IO)

    override suspend fun getSearchProducts(body: RequestBody) = flow {
        emit(safeApiCall { apiService.getSearchProducts(body = body) })
    }.flowOn(Dispatchers.IO)

    override suspend fun getBlogList(body: RequestBody) = flow {
        emit(safeApiCall { apiService.getBlogList(body = body) })
    }.flowOn(Dispatchers.IO)

    override suspend fun getUserDetails(body: RequestBody) = flow {
        emit(safeApiCall { apiService.userCall(body = body) })
    }.flowOn(Dispatchers.IO)

    override suspend fun getAddressList(body: RequestBody) = flow {
        emit(safeApiCall { apiService.getAddressList(body = body) })
    }.flowOn(Dispatchers.IO)

    override suspend fun getOrderList(body: RequestBody) = flow {
        emit(safeApiCall { apiService.getOrders(body = body) })
    }.flowOn(Dispatchers.IO)

    override suspend fun getOrderDetails(body: RequestBody) = flow {
        emit(safeApiCall { apiService.getOrderDetails(body = body) })
    }.flowOn(Dispatchers.IO)

    override suspend fun createCartMutation(body: RequestBody) = flow {
        emit(safeApiCall { apiService.createCartMutation(body = body) })
    }.flowOn(Dispatchers.IO)

    override suspend fun generateCheckout(body: RequestBody) = flow {
        emit(safeApiCall { apiService.createCheckout(body = body) })
    }.flowOn(Dispatchers.IO)

    override suspend fun refreshCustomerAccessToken(body: RequestBody) = flow {
        emit(safeApiCall { apiService.refreshCustomerAccessToken(body = body) })
    }.flowOn(Dispatchers.IO)

    override suspend fun doLogin(body: RequestBody) = flow {
        // Shares the userCall endpoint with registerUser, so only the GraphQL document in body
        // tells a login from a registration.
        emit(safeApiCall { apiService.userCall(body = body) })
    }.flowOn(Dispatchers.IO)

    override suspend fun registerUser(body: RequestBody) = flow {
        emit(safeApiCall { apiService.userCall(body = body) })
    }.flowOn(Dispatchers.IO)

    override suspend fun checkCheckoutComplete(body: RequestBody) = flow {
        emit(safeApiCall { apiService.checkCheckoutComplete(body = body) })
    }.flowOn(Dispatchers.IO)

    override suspend fun forgotPassword(body: RequestBody) = flow {
        emit(safeApiCall { apiService.forgotPassword(body = body) })
    }.flowOn(Dispatchers.IO)

    /**
     * Reuses the getProducts endpoint and returns its Response unwrapped; the collection data
     * depends on the query the caller puts in body.
     */
    @SuppressLint("SuspiciousIndentation")
    override suspend fun getCollectionMetaField(body: RequestBody): Response<GraphQLResponseBody<ShopifyCollectionMain>> {
     return    apiService.getProducts(body = body)
    }

    /**
     * This and the three address methods below follow the same single-emission flow pattern, one
     * safeApiCall per collect.
     */
    override suspend fun updateAddress(body: RequestBody) = flow {
        emit(safeApiCall { apiService.updateAddress(body = body) })
    }.flowOn(Dispatchers.IO)

    override suspend fun updateDefaultAddress(body: RequestBody) = flow {
        emit(safeApiCall { apiService.updateDefaultAddress(body = body) })
    }.flowOn(Dispatchers.IO)

    override suspend fun createAddress(body: RequestBody) = flow {
        emit(safeApiCall { apiService.createAddress(body = body) })
    }.flowOn(Dispatchers.IO)

    override suspend fun deleteAddress(body: RequestBody) = flow {
        emit(safeApiCall { apiService.deleteAddress(body = body) })
    }.flowOn(Dispatchers.IO)



}
