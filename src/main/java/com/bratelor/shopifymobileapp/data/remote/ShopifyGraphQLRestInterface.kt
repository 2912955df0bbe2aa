/*
 * Declares the storefront GraphQL calls as suspend Retrofit endpoints that all POST a raw query
 * body to one versioned path. Each method differs only in the model its JSON reply is decoded
 * into, so the caller picks the method that matches the shape its query selects. The Content-Type,
 * access-token and version arguments have defaults, so callers normally pass only the body. Every
 * reply comes back wrapped in a Retrofit Response, which leaves HTTP status checks to the caller.
 */
package com.bratelor.shopifymobileapp.data.remote

import com.bratelor.shopifymobileapp.controller.BaseApplication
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
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Each default argument below is evaluated again on every call, so the token in
 * AppFeatures.storefrontAccessToken and BaseApplication.API_VERSION are read when the request is
 * made, not when the Retrofit proxy is built. The relative path has no leading slash, so Retrofit
 * resolves it under the base URL's own path.
 */
interface ShopifyGraphQLRestInterface {

    @POST("api/{api_version}/graphql.json")
    suspend fun getProducts(
        @Header("Content-Type") contentType: String = "application/graphql",
        @Header("X-Shopify-Storefront-Access-Token") storefrontAccessToken: String = AppFeatures.storefrontAccessToken,
        @Path("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @Body body: RequestBody
    ): Response<GraphQLResponseBody<ShopifyCollectionMain>>

    /**
     * Decoded as GraphQLResponseBody of ShopifyProductEdge, so the query must select the product
     * shape that model expects; fields absent from the reply are left unfilled.
     */
    @POST("api/{api_version}/graphql.json")
    suspend fun getProductDetails(
        @Header("Content-Type") contentType: String = "application/graphql",
        @Header("X-Shopify-Storefront-Access-Token") storefrontAccessToken: String = AppFeatures.storefrontAccessToken,
        @Path("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @Body body: RequestBody
    ): Response<GraphQLResponseBody<ShopifyProductEdge>>

    /**
     * Shares AddressData with deleteAddress, so the customer query and the delete mutation must
     * select fields that fit the same model.
     */
    @POST("api/{api_version}/graphql.json")
    suspend fun getAddressList(
        @Header("Content-Type") contentType: String = "application/graphql",
        @Header("X-Shopify-Storefront-Access-Token") storefrontAccessToken: String = AppFeatures.storefrontAccessToken,
        @Path("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @Body body: RequestBody
    ): Response<GraphQLResponseBody<AddressData>>

    /**
     * The reply is decoded as OrdersData, the list form, while getOrderDetails below decodes the
     * single-edge form OrdersEdge from the same endpoint.
     */
    @POST("api/{api_version}/graphql.json")
    suspend fun getOrders(
        @Header("Content-Type") contentType: String = "application/graphql",
        @Header("X-Shopify-Storefront-Access-Token") storefrontAccessToken: String = AppFeatures.storefrontAccessToken,
        @Path("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @Body body: RequestBody
    ): Response<GraphQLResponseBody<OrdersData>>

    /**
     * Which order is returned depends only on the query text in the body; the path and headers are
     * the same as for every other call here.
     */
    @POST("api/{api_version}/graphql.json")
    suspend fun getOrderDetails(
        @Header("Content-Type") contentType: String = "application/graphql",
        @Header("X-Shopify-Storefront-Access-Token") storefrontAccessToken: String = AppFeatures.storefrontAccessToken,
        @Path("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @Body body: RequestBody
    ): Response<GraphQLResponseBody<OrdersEdge>>

    /**
     * Decoded as ShopifyCollection rather than the ShopifyCollectionMain used by getProducts, so a
     * search query must return that narrower shape.
     */
    @POST("api/{api_version}/graphql.json")
    suspend fun getSearchProducts(
        @Header("Content-Type") contentType: String = "application/graphql",
        @Header("X-Shopify-Storefront-Access-Token") storefrontAccessToken: String = AppFeatures.storefrontAccessToken,
        @Path("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @Body body: RequestBody
    ): Response<GraphQLResponseBody<ShopifyCollection>>

    /**
     * Returns the raw OkHttp ResponseBody with no conversion, so the caller parses the JSON
     * itself. The body can be read only once and must be closed or fully consumed, or the
     * connection is not released.
     */
    @POST("api/{api_version}/graphql.json")
    suspend fun getMetaFields(
        @Header("Content-Type") contentType: String = "application/graphql",
        @Header("X-Shopify-Storefront-Access-Token") storefrontAccessToken: String = AppFeatures.storefrontAccessToken,
        @Path("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @Body body: RequestBody
    ): Response<ResponseBody>

    /**
     * Mutations use the same POST path and application/graphql header as queries; any input values
     * must already be written into the mutation text in the body.
     */
    @POST("api/{api_version}/graphql.json")
    suspend fun createCartMutation(
        @Header("Content-Type") contentType: String = "application/graphql",
        @Header("X-Shopify-Storefront-Access-Token") storefrontAccessToken: String = AppFeatures.storefrontAccessToken,
        @Path("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @Body body: RequestBody
    ): Response<GraphQLResponseBody<CreateCartData>>

    /**
     * Decoded into CheckOutResponseData; a mutation rejected by GraphQL can still arrive with a
     * successful HTTP status, so the caller must inspect the decoded payload as well as
     * isSuccessful.
     */
    @POST("api/{api_version}/graphql.json")
    suspend fun createCheckout(
        @Header("Content-Type") contentType: String = "application/graphql",
        @Header("X-Shopify-Storefront-Access-Token") storefrontAccessToken: String = AppFeatures.storefrontAccessToken,
        @Path("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @Body body: RequestBody
    ): Response<GraphQLResponseBody<CheckOutResponseData>>

    /**
     * The mutation text carries the address fields, and any customer token, in the body; this
     * method adds no header for them.
     */
    @POST("api/{api_version}/graphql.json")
    suspend fun createAddress(
        @Header("Content-Type") contentType: String = "application/graphql",
        @Header("X-Shopify-Storefront-Access-Token") storefrontAccessToken: String = AppFeatures.storefrontAccessToken,
        @Path("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @Body body: RequestBody
    ): Response<GraphQLResponseBody<CreateAddressData>>

    /**
     * Only the Storefront token header is set here, so anything that identifies the customer or
     * the address must be embedded in the mutation body.
     */
    @POST("api/{api_version}/graphql.json")
    suspend fun updateAddress(
        @Header("Content-Type") contentType: String = "application/graphql",
        @Header("X-Shopify-Storefront-Access-Token") storefrontAccessToken: String = AppFeatures.storefrontAccessToken,
        @Path("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @Body body: RequestBody
    ): Response<GraphQLResponseBody<UpdateAddressData>>

    /**
     * Reuses AddressData as its reply model, so the delete mutation's selection must fit that
     * model for decoding to fill it.
     */
    @POST("api/{api_version}/graphql.json")
    suspend fun deleteAddress(
        @Header("Content-Type") contentType: String = "application/graphql",
        @Header("X-Shopify-Storefront-Access-Token") storefrontAccessToken: String = AppFeatures.storefrontAccessToken,
        @Path("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @Body body: RequestBody
    ): Response<GraphQLResponseBody<AddressData>>

    /**
     * Decoded as DefaultAddressData; like the other address calls, the header and path defaults
     * stay the same and only the body changes.
     */
    @POST("api/{api_version}/graphql.json")
    suspend fun updateDefaultAddress(
        @Header("Content-Type") contentType: String = "application/graphql",
        @Header("X-Shopify-Storefront-Access-Token") storefrontAccessToken: String = AppFeatures.storefrontAccessToken,
        @Path("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @Body body: RequestBody
    ): Response<GraphQLResponseBody<DefaultAddressData>>

    /**
     * The reply is decoded as LoginData, so whatever the body asks for must return fields in that
     * model's shape.
     */
    @POST("api/{api_version}/graphql.json")
    suspend fun userCall(
        @Header("Content-Type") contentType: String = "application/graphql",
        @Header("X-Shopify-Storefront-Access-Token") storefrontAccessToken: String = AppFeatures.storefrontAccessToken,
        @Path("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @Body body: RequestBody
    ): Response<GraphQLResponseBody<LoginData>>

    /**
     * Decoded into CustomerAccessTokenData; the current customer token has to be embedded in the
     * mutation text because this call has no parameter for it.
     */
    @POST("api/{api_version}/graphql.json")
    suspend fun refreshCustomerAccessToken(
        @Header("Content-Type") contentType: String = "application/graphql",
        @Header("X-Shopify-Storefront-Access-Token") storefrontAccessToken: String = AppFeatures.storefrontAccessToken,
        @Path("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @Body body: RequestBody
    ): Response<GraphQLResponseBody<CustomerAccessTokenData>>

    /**
     * Decodes into the same CustomerAccessTokenData model as refreshCustomerAccessToken, so only
     * the fields that model declares are read from the reply.
     */
    @POST("api/{api_version}/graphql.json")
    suspend fun getPrimaryShopDomain(
        @Header("Content-Type") contentType: String = "application/graphql",
        @Header("X-Shopify-Storefront-Access-Token") storefrontAccessToken: String = AppFeatures.storefrontAccessToken,
        @Path("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @Body body: RequestBody
    ): Response<GraphQLResponseBody<CustomerAccessTokenData>>

    /**
     * Any paging arguments such as counts or cursors go inside the query text; there is no
     * query-string parameter.
     */
    @POST("api/{api_version}/graphql.json")
    suspend fun getBlogList(
        @Header("Content-Type") contentType: String = "application/graphql",
        @Header("X-Shopify-Storefront-Access-Token") storefrontAccessToken: String = AppFeatures.storefrontAccessToken,
        @Path("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @Body body: RequestBody
    ): Response<GraphQLResponseBody<BlogListData>>

    /**
     * Decoded into ForgotPasswordData; the customer identifier must be written into the mutation
     * body.
     */
    @POST("api/{api_version}/graphql.json")
    suspend fun forgotPassword(
        @Header("Content-Type") contentType: String = "application/graphql",
        @Header("X-Shopify-Storefront-Access-Token") storefrontAccessToken: String = AppFeatures.storefrontAccessToken,
        @Path("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @Body body: RequestBody
    ): Response<GraphQLResponseBody<ForgotPasswordData>>

    /**
     * Each call makes a single request, so repeated status checks mean calling this again with the
     * same body.
     */
    @POST("api/{api_version}/graphql.json")
    suspend fun checkCheckoutComplete(
        @Header("Content-Type") contentType: String = "application/graphql",
        @Header("X-Shopify-Storefront-Access-Token") storefrontAccessToken: String = AppFeatures.storefrontAccessToken,
        @Path("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @Body body: RequestBody
    ): Response<GraphQLResponseBody<CheckCheckoutData>>

    /**
     * Decoded into StorePageResponse; which page comes back is chosen only by the handle or id
     * written into the query text.
     */
    @POST("api/{api_version}/graphql.json")
    suspend fun getPageDetails(
        @Header("Content-Type") contentType: String = "application/graphql",
        @Header("X-Shopify-Storefront-Access-Token") storefrontAccessToken: String = AppFeatures.storefrontAccessToken,
        @Path("api_version") apiVersion: String = BaseApplication.API_VERSION,
        @Body body: RequestBody
    ): Response<GraphQLResponseBody<StorePageResponse>>
}
