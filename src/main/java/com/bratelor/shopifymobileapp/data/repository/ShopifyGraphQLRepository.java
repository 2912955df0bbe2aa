/*
 * Declares the suspendable calls the app uses to send GraphQL request bodies to the shop and get
 * typed results back. Each method ends in a Continuation and returns Object, which is how a Kotlin
 * suspend function looks from Java: the value comes back either directly or through the
 * continuation after the call suspends. Most calls resolve to a Flow of Resource around
 * GraphQLResponseBody, which the caller then collects. A few resolve to a retrofit Response or to
 * a plain model instead. The caller supplies each request body whole, so the query or mutation
 * text lives outside this interface.
 */
package com.bratelor.shopifymobileapp.data.repository;

import kotlinx.coroutines.flow.Flow;

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.AddressData;
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.BlogListData;
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CheckCheckoutData;
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CheckOutResponseData;
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CreateAddressData;
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CreateCartData;
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CustomerAccessTokenData;
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.DefaultAddressData;
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ForgotPasswordData;
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody;
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.LoginData;
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.OrdersData;
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.OrdersEdge;
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyCollection;
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyCollectionMain;
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductEdge;
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.StorePageResponse;
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.UpdateAddressData;
import com.bratelor.shopifymobileapp.repository.service.Resource;

import okhttp3.RequestBody;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface ShopifyGraphQLRepository {

    /**
     * Resolves to a retrofit Response rather than a Flow, so the caller reads the HTTP status and
     * body itself. The payload type ShopifyCollectionMain is the same one getProducts wraps in a
     * Flow.
     */
    Object getCollectionMetaField(RequestBody getCollectionMetaQuery,
            Continuation<? super Response<GraphQLResponseBody<ShopifyCollectionMain>>> continuation);

    Object getBlogList(RequestBody blogListQuery,
            Continuation<? super Flow<Resource<GraphQLResponseBody<BlogListData>>>> continuation);

    /**
     * The only call that takes no request body. It resolves to Unit, so its caller gets only
     * completion or an exception back, never a value.
     */
    Object getPrimaryShopDomain(Continuation<? super Unit> continuation);

    Object getOrderList(RequestBody orderListQuery,
            Continuation<? super Flow<Resource<GraphQLResponseBody<OrdersData>>>> continuation);

    Object getOrderDetails(RequestBody orderDetailsQuery,
            Continuation<? super Flow<Resource<GraphQLResponseBody<OrdersEdge>>>> continuation);

    Object generateCheckout(RequestBody checkOutQuery,
            Continuation<? super Flow<Resource<GraphQLResponseBody<CheckOutResponseData>>>> continuation);

    Object getProducts(RequestBody productsListQuery,
            Continuation<? super Flow<Resource<GraphQLResponseBody<ShopifyCollectionMain>>>> continuation);

    Object getSearchProducts(RequestBody searchProductQuery,
            Continuation<? super Flow<Resource<GraphQLResponseBody<ShopifyCollection>>>> continuation);

    /**
     * Same payload type as getProductDetailsAsResponseBody below. This form wraps it in a Flow of
     * Resource to be collected, while the other hands back the retrofit Response for a single
     * direct read.
     */
    Object getProductDetailsAsFlow(RequestBody productDetailQuery,
            Continuation<? super Flow<Resource<GraphQLResponseBody<ShopifyProductEdge>>>> continuation);

    Object getProductDetailsAsResponseBody(RequestBody productDetailQuery,
            Continuation<? super Response<GraphQLResponseBody<ShopifyProductEdge>>> continuation);

    Object createCartMutation(RequestBody cartMutation,
            Continuation<? super Flow<Resource<GraphQLResponseBody<CreateCartData>>>> continuation);

    Object checkCheckoutComplete(RequestBody checkCheckoutQuery,
            Continuation<? super Flow<Resource<GraphQLResponseBody<CheckCheckoutData>>>> continuation);

    Object getAddressList(RequestBody addressListQuery,
            Continuation<? super Flow<Resource<GraphQLResponseBody<AddressData>>>> continuation);
    /**
     * Resolves to the same AddressData model as getAddressList, so a delete result can be read
     * with the list's model.
     */
    Object deleteAddress(RequestBody addressDeleteQuery,
            Continuation<? super Flow<Resource<GraphQLResponseBody<AddressData>>>> continuation);

    Object updateAddress(RequestBody updateAddress,
            Continuation<? super Flow<Resource<GraphQLResponseBody<UpdateAddressData>>>> continuation);

    Object updateDefaultAddress(RequestBody updateAddress,
            Continuation<? super Flow<Resource<GraphQLResponseBody<DefaultAddressData>>>> continuation);

    Object createAddress(RequestBody createAddress,
            Continuation<? super Flow<Resource<GraphQLResponseBody<CreateAddressData>>>> continuation);

    /**
     * registerUser, doLogin and getUserDetails all resolve to LoginData, and so does
     * getCustomerMetaFields below in its Response form. One model therefore carries the customer
     * result for all four calls.
     */
    Object registerUser(RequestBody signUpUser,
            Continuation<? super Flow<Resource<GraphQLResponseBody<LoginData>>>> continuation);

    Object doLogin(RequestBody loginUser,
            Continuation<? super Flow<Resource<GraphQLResponseBody<LoginData>>>> continuation);

    Object getUserDetails(RequestBody loginUser,
            Continuation<? super Flow<Resource<GraphQLResponseBody<LoginData>>>> continuation);

    Object forgotPassword(RequestBody forgotPassword,
            Continuation<? super Flow<Resource<GraphQLResponseBody<ForgotPasswordData>>>> continuation);

    /**
     * Resolves straight to a StorePageResponse with no Response or Resource wrapper, so the return
     * type carries no HTTP status to the caller.
     */
    Object getPageDetails(RequestBody getPageQuery, Continuation<? super StorePageResponse> continuation);

    Object getCustomerMetaFields(RequestBody getCustomerQuery,
            Continuation<? super Response<GraphQLResponseBody<LoginData>>> continuation);

    Object refreshCustomerAccessToken(RequestBody refreshToken,
            Continuation<? super Flow<Resource<GraphQLResponseBody<CustomerAccessTokenData>>>> continuation);
}
