/*
 * Declares the app's storefront GraphQL calls: collections, products and search, blogs and pages,
 * orders, checkout and cart, customer addresses, sign-up, login, account details, password reset
 * and access-token refresh. Every call except getPrimaryShopDomain takes an already built okhttp
 * RequestBody, so the caller assembles the query, and most results come back inside
 * GraphQLResponseBody. Most calls return a Flow of Resource. getCollectionMetaField,
 * getProductDetailsAsResponseBody and getCustomerMetaFields return a retrofit Response,
 * getPageDetails returns a nullable page, and getPrimaryShopDomain returns nothing.
 */
package com.bratelor.shopifymobileapp.data.repository

import kotlinx.coroutines.flow.Flow
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.AddressData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.BlogListData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CheckCheckoutData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CheckOutResponseData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CreateAddressData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CreateCartData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CustomerAccessTokenData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.DefaultAddressData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ForgotPasswordData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.LoginData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.OrdersData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.OrdersEdge
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyCollection
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyCollectionMain
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductEdge
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.StorePageResponse
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.UpdateAddressData
import com.bratelor.shopifymobileapp.repository.service.Resource
import okhttp3.RequestBody
import retrofit2.Response

interface ShopifyGraphQLRepository {
    /**
     * Returns the retrofit Response itself, so the caller must check isSuccessful and read body
     * before using the data.
     */
    suspend fun getCollectionMetaField(
        getCollectionMetaQuery: RequestBody
    ): Response<GraphQLResponseBody<ShopifyCollectionMain>>

    suspend fun getBlogList(
        blogListQuery: RequestBody
    ): Flow<Resource<GraphQLResponseBody<BlogListData>>>

    /**
     * Takes no query and returns nothing, so whatever domain it fetches is kept by the
     * implementation.
     */
    suspend fun getPrimaryShopDomain()

    suspend fun getOrderList(
        orderListQuery: RequestBody
    ): Flow<Resource<GraphQLResponseBody<OrdersData>>>

    suspend fun getOrderDetails(
        orderDetailsQuery: RequestBody
    ): Flow<Resource<GraphQLResponseBody<OrdersEdge>>>

    suspend fun generateCheckout(
        checkOutQuery: RequestBody
    ): Flow<Resource<GraphQLResponseBody<CheckOutResponseData>>>

    suspend fun getProducts(
        productsListQuery: RequestBody
    ): Flow<Resource<GraphQLResponseBody<ShopifyCollectionMain>>>

    suspend fun getSearchProducts(
        searchProductQuery: RequestBody
    ): Flow<Resource<GraphQLResponseBody<ShopifyCollection>>>

    /**
     * Pairs with getProductDetailsAsResponseBody: it takes the same query body and yields the same
     * data type, but wraps it in a Flow of Resource for collectors.
     */
    suspend fun getProductDetailsAsFlow(
        productDetailQuery: RequestBody
    ): Flow<Resource<GraphQLResponseBody<ShopifyProductEdge>>>

    /**
     * Gives the same product data as a retrofit Response, for callers that want one direct result.
     */
    suspend fun getProductDetailsAsResponseBody(
        productDetailQuery: RequestBody
    ): Response<GraphQLResponseBody<ShopifyProductEdge>>

    suspend fun createCartMutation(
        cartMutation: RequestBody
    ): Flow<Resource<GraphQLResponseBody<CreateCartData>>>

    suspend fun checkCheckoutComplete(
        checkCheckoutQuery: RequestBody
    ): Flow<Resource<GraphQLResponseBody<CheckCheckoutData>>>

    suspend fun getAddressList(
        addressListQuery: RequestBody
    ): Flow<Resource<GraphQLResponseBody<AddressData>>>

    /**
     * Returns AddressData, the same type as getAddressList, rather than a delete-specific type.
     */
    suspend fun deleteAddress(
        addressDeleteQuery: RequestBody
    ): Flow<Resource<GraphQLResponseBody<AddressData>>>

    suspend fun updateAddress(
        updateAddress: RequestBody
    ): Flow<Resource<GraphQLResponseBody<UpdateAddressData>>>

    suspend fun updateDefaultAddress(
        updateAddress: RequestBody
    ): Flow<Resource<GraphQLResponseBody<DefaultAddressData>>>

    suspend fun createAddress(
        createAddress: RequestBody
    ): Flow<Resource<GraphQLResponseBody<CreateAddressData>>>

    /**
     * registerUser, doLogin and getUserDetails all return LoginData, so their results can be
     * handled the same way.
     */
    suspend fun registerUser(
        signUpUser: RequestBody
    ): Flow<Resource<GraphQLResponseBody<LoginData>>>

    suspend fun doLogin(
        loginUser: RequestBody
    ): Flow<Resource<GraphQLResponseBody<LoginData>>>

    suspend fun getUserDetails(
        loginUser: RequestBody
    ): Flow<Resource<GraphQLResponseBody<LoginData>>>

    suspend fun forgotPassword(
        forgotPassword: RequestBody
    ): Flow<Resource<GraphQLResponseBody<ForgotPasswordData>>>

    /**
     * Returns a nullable StorePageResponse rather than a GraphQL envelope, so callers must handle
     * null.
     */
    suspend fun getPageDetails(
        getPageQuery: RequestBody
    ): StorePageResponse?

    suspend fun getCustomerMetaFields(
        getCustomerQuery: RequestBody
    ): Response<GraphQLResponseBody<LoginData>>

    /**
     * Takes the refresh request as a prebuilt body like the other calls and emits
     * CustomerAccessTokenData.
     */
    suspend fun refreshCustomerAccessToken(
        refreshToken: RequestBody
    ): Flow<Resource<GraphQLResponseBody<CustomerAccessTokenData>>>
}
