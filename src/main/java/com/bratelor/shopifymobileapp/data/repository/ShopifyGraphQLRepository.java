package com.bratelor.shopifymobileapp.data.repository;

import ab.f_2;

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

import ib.f0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import xc.i0_2;

public interface ShopifyGraphQLRepository {

    Object getCollectionMetaField(f0_2 getCollectionMetaQuery,
            Continuation<? super i0_2<GraphQLResponseBody<ShopifyCollectionMain>>> continuation);

    Object getBlogList(f0_2 blogListQuery,
            Continuation<? super f_2<Resource<GraphQLResponseBody<BlogListData>>>> continuation);

    Object getPrimaryShopDomain(Continuation<? super Unit> continuation);

    Object getOrderList(f0_2 orderListQuery,
            Continuation<? super f_2<Resource<GraphQLResponseBody<OrdersData>>>> continuation);

    Object getOrderDetails(f0_2 orderDetailsQuery,
            Continuation<? super f_2<Resource<GraphQLResponseBody<OrdersEdge>>>> continuation);

    Object generateCheckout(f0_2 checkOutQuery,
            Continuation<? super f_2<Resource<GraphQLResponseBody<CheckOutResponseData>>>> continuation);

    Object getProducts(f0_2 productsListQuery,
            Continuation<? super f_2<Resource<GraphQLResponseBody<ShopifyCollectionMain>>>> continuation);

    Object getSearchProducts(f0_2 searchProductQuery,
            Continuation<? super f_2<Resource<GraphQLResponseBody<ShopifyCollection>>>> continuation);

    Object getProductDetailsAsFlow(f0_2 productDetailQuery,
            Continuation<? super f_2<Resource<GraphQLResponseBody<ShopifyProductEdge>>>> continuation);

    Object getProductDetailsAsResponseBody(f0_2 productDetailQuery,
            Continuation<? super i0_2<GraphQLResponseBody<ShopifyProductEdge>>> continuation);

    Object createCartMutation(f0_2 cartMutation,
            Continuation<? super f_2<Resource<GraphQLResponseBody<CreateCartData>>>> continuation);

    Object checkCheckoutComplete(f0_2 checkCheckoutQuery,
            Continuation<? super f_2<Resource<GraphQLResponseBody<CheckCheckoutData>>>> continuation);

    Object getAddressList(f0_2 addressListQuery,
            Continuation<? super f_2<Resource<GraphQLResponseBody<AddressData>>>> continuation);
    Object deleteAddress(f0_2 addressDeleteQuery,
            Continuation<? super f_2<Resource<GraphQLResponseBody<AddressData>>>> continuation);

    Object updateAddress(f0_2 updateAddress,
            Continuation<? super f_2<Resource<GraphQLResponseBody<UpdateAddressData>>>> continuation);

    Object updateDefaultAddress(f0_2 updateAddress,
            Continuation<? super f_2<Resource<GraphQLResponseBody<DefaultAddressData>>>> continuation);

    Object createAddress(f0_2 createAddress,
            Continuation<? super f_2<Resource<GraphQLResponseBody<CreateAddressData>>>> continuation);

    Object registerUser(f0_2 signUpUser,
            Continuation<? super f_2<Resource<GraphQLResponseBody<LoginData>>>> continuation);

    Object doLogin(f0_2 loginUser,
            Continuation<? super f_2<Resource<GraphQLResponseBody<LoginData>>>> continuation);

    Object getUserDetails(f0_2 loginUser,
            Continuation<? super f_2<Resource<GraphQLResponseBody<LoginData>>>> continuation);

    Object forgotPassword(f0_2 forgotPassword,
            Continuation<? super f_2<Resource<GraphQLResponseBody<ForgotPasswordData>>>> continuation);

    Object getPageDetails(f0_2 getPageQuery, Continuation<? super StorePageResponse> continuation);

    Object getCustomerMetaFields(f0_2 getCustomerQuery,
            Continuation<? super i0_2<GraphQLResponseBody<LoginData>>> continuation);

    Object refreshCustomerAccessToken(f0_2 refreshToken,
            Continuation<? super f_2<Resource<GraphQLResponseBody<CustomerAccessTokenData>>>> continuation);
}
