/*
 * Declares a Retrofit service that turns each suspend method into one HTTP request, covering order
 * lookup, subscription changes, cart and draft-order calls, product reviews and questions,
 * newsletter sign-ups and a few settings reads. Each annotation path is relative and resolves
 * against the base URL of whatever Retrofit instance creates the proxy. The interface holds no
 * state and needs no call order. Because every method returns Response, an HTTP error status
 * arrives as a value whose body is null and errorBody is set, while connection failures are thrown
 * from the suspended call. Header parameters typed String? are left out of the request when null.
 */
package com.bratelor.shopifymobileapp.repository.service

import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.DraftOrderRequestBody
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.DraftOrderResponse
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.OrderDetailModel
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.RechargeCheckout
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.RechargeCheckoutModel
import com.bratelor.shopifymobileapp.repository.models.requestBody.CancelSubscriptionRequest
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetailsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CreateHulkAppsQuestionRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.MailChimpSubscriber
import com.bratelor.shopifymobileapp.repository.models.requestBody.SkipSubscriptionRequest
import com.bratelor.shopifymobileapp.repository.models.requestBody.UpdateRechargeAddressRequest
import com.bratelor.shopifymobileapp.repository.models.requestBody.UpdateSubscriptionOrderFrequencyRequest
import com.bratelor.shopifymobileapp.repository.models.requestBody.UpdateSubscriptionOrderQuantityRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.GetCartDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsQuestionsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsReviewsSettingsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkQuestionHelpfulResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewCreateResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewHelpfulResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewSettingsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewsHelpfulRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.Instagram2
import com.bratelor.shopifymobileapp.repository.models.responseModel.KlaviyoSubscriptionRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMe
import com.bratelor.shopifymobileapp.repository.models.responseModel.OSTSettingsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderDetail
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderEmailSearchResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.PlaceDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargePlanResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSellingPlanResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscriptionResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ReorderDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ReorderMasterSettings
import com.bratelor.shopifymobileapp.repository.models.responseModel.RestockMasterAppSettings
import com.bratelor.shopifymobileapp.repository.models.responseModel.RestockNotifyMeResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIOCreateReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIOQAsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIOReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.VolumeDiscountInfo
import com.bratelor.shopifymobileapp.repository.repositories.MainChimpSuccess

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Query

/**
 * The paths assume different base URLs: POST "questions" is declared twice with different
 * encodings, so on one Retrofit instance both calls would reach the same endpoint.
 */
interface RestInterface {

    /**
     * Only Authorization must be supplied. Accept and Content-Type fall back to JSON defaults,
     * which Kotlin evaluates at the call site.
     */
    @GET("api/instagram_feed")
    suspend fun getInstaImages(
        @Header("Accept") acceptJson: String = "application/json",
        @Header("Authorization") clientId: String?,
        @Header("Content-Type") contentTYpe: String = "application/json",
    ): Response<Instagram2>


    /**
     * The order id is URL-encoded into the path, so a value containing "/" stays one segment and
     * does not add another level. Accept is placed last, so positional callers can leave it out.
     */
    @GET("api/public/v1/orders/shopify-order-info/{order_id}")
    suspend fun getOSTOrderDetails(
        @Header("Authorization") clientId: String?,
        @Path("order_id") orderId: String,
        @Header("Accept") acceptJson: String = "application/json",
    ): Response<OrderDetailModel>

    /**
     * Unlike getOSTOrderDetails, the id goes in the order_id query and include has no default, so
     * every caller must choose which related data to request.
     */
    @GET("api/public/v1/orders/order-info")
    suspend fun getOrderDetails(
        @Header("Authorization") clientId: String?,
        @Header("Content-Type") contentTYpe: String = "application/json",
        @Header("Accept") acceptJson: String = "application/json",
        @Query("order_id") orderId: String,
        @Query("include") includeValues: String
    ): Response<OrderDetail>

    /**
     * Same endpoint family as getOrderDetails, with email sent beside order_id. The server can
     * match on both, but the client does no checking of the pair.
     */
    @GET("api/public/v1/orders/order-by-email")
    suspend fun getOrderByEmail(
        @Header("Authorization") clientId: String?,
        @Header("Content-Type") contentTYpe: String = "application/json",
        @Header("Accept") acceptJson: String = "application/json",
        @Query("order_id") orderId: String,
        @Query("email") email: String,
        @Query("include") includeValues: String
    ): Response<OrderDetail>

    /**
     * A plain read that carries only the Authorization header plus JSON defaults and takes no
     * query or path input.
     */
    @GET("api/public/v1/settings")
    suspend fun getOSTSettings(
        @Header("Authorization") clientId: String?,
        @Header("Content-Type") contentTYpe: String = "application/json",
        @Header("Accept") acceptJson: String = "application/json",
    ): Response<OSTSettingsResponse>

    /**
     * Every map entry becomes a query parameter whose value is turned into a string, so 5 becomes
     * "5". An empty map sends the bare path.
     */
    @GET("get_mobile_details")
    suspend fun getVolumeDiscountOfferTable(
        @QueryMap query: HashMap<String,Any>
    ): Response<VolumeDiscountInfo>


    /**
     * Paging is passed as strings: page "3" with the default limit sends page=3&limit=20 together
     * with email and include=lineitems,fulfillments.
     */
    @GET("api/public/v1/orders")
    suspend fun getEmailOrders(
        @Header("Authorization") clientId: String?,
        @Header("Content-Type") contentTYpe: String = "application/json",
        @Header("Accept") acceptJson: String = "application/json",
        @Query("include") includeValues: String = "lineitems,fulfillments",
        @Query("email") email: String,
        @Query("page") page:String,
        @Query("limit") limite:String = "20"
    ): Response<OrderEmailSearchResponse>

    @POST("list/{list_id}/subscribe")
    suspend fun addSubscriberToKlaviyo(
        @Path("list_id") listId: String,
        @Body request: KlaviyoSubscriptionRequest
    ): Response<ResponseBody>

    /**
     * The Authorization default is read from AppFeatures.mailChimpKey on every call, so a later
     * change to it takes effect without passing it. Because it comes first, Kotlin callers name
     * listId and body to keep the default.
     */
    @POST("lists/{listId}/members")
    suspend fun addSubscriberToMailChimp(
        @Header("Authorization")data: String? = AppFeatures.mailChimpKey,
        @Path("listId") listId: String,
        @Body body: MailChimpSubscriber
    ): Response<MainChimpSuccess>


    /**
     * A null token leaves the access-token header out entirely, and the request is still sent.
     */
    @POST("checkouts")
    suspend fun doRechargeCheckout(
        @Header("X-Recharge-Access-Token") rechargeToken: String?,
        @Body request: RechargeCheckout
    ): Response<RechargeCheckoutModel>

    /**
     * The lat parameter carries the whole latlng value, both coordinates in one comma-joined
     * string such as "12.5,-3.25". The key travels in the URL query.
     */
    @GET("geocode/json")
    suspend fun getCountryCode(
        @Query("latlng") lat: String,
        @Query("sensor") sensor: String,
        @Query("key") key: String
    ): Response<PlaceDetailsResponse>

    /**
     * Lists subscriptions filtered by shopify_customer_id. The trailing slash in the path is kept
     * as written.
     */
    @GET("subscriptions/")
    suspend fun getSubscriptions(
        @Header("Accept") acceptJson: String = "application/json",
        @Header("X-Recharge-Access-Token") rechargeToken: String?,
        @Query("shopify_customer_id") customerId: String
    ): Response<RechargeSubscriptionResponse>

    /**
     * Sends no body, so Retrofit posts an empty one and the subscription id in the path alone
     * selects what is activated.
     */
    @POST("subscriptions/{subscription_id}/activate")
    suspend fun activateSubscription(
        @Header("Accept") acceptJson: String = "application/json",
        @Header("X-Recharge-Access-Token") rechargeToken: String?,
        @Path("subscription_id") subscriptionId: String
    ): Response<RechargeSubscriptionResponse>

    /**
     * Cancellation details travel in the JSON body, and the path id chooses the subscription.
     */
    @POST("subscriptions/{subscription_id}/cancel")
    suspend fun cancelSubscription(
        @Header("Accept") acceptJson: String = "application/json",
        @Header("X-Recharge-Access-Token") rechargeToken: String?,
        @Path("subscription_id") subscriptionId: String,
        @Body request: CancelSubscriptionRequest
    ): Response<RechargeSubscriptionResponse>

    /**
     * Posts to the same set_next_charge_date path and body type as updateSubscriptionOrderDate,
     * but omits the X-Recharge-Version header, so the server applies whatever version it uses by
     * default.
     */
    @POST("subscriptions/{subscription_id}/set_next_charge_date")
    suspend fun skipSubscription(
        @Header("Accept") acceptJson: String = "application/json",
        @Header("X-Recharge-Access-Token") rechargeToken: String?,
        @Path("subscription_id") subscriptionId: String,
        @Body request: SkipSubscriptionRequest
    ): Response<RechargeSubscriptionResponse>

    /**
     * Filters by shopify_product_id, in contrast to getProductSubscriptions, which reads
     * selling_plan_groups with no filter.
     */
    @GET("products/")
    suspend fun getProductSubscriptions2(
        @Header("Accept") acceptJson: String = "application/json",
        @Header("X-Recharge-Access-Token") rechargeToken: String?,
        @Query("shopify_product_id") productId: String
    ): Response<RechargeSubscriptionResponse>

    /**
     * Reads one address by id. updateRechargeAddress patches the same path.
     */
    @GET("addresses/{address_id}")
    suspend fun getRechargeAddress(
        @Header("Accept") acceptJson: String = "application/json",
        @Header("X-Recharge-Access-Token") rechargeToken: String?,
        @Path("address_id") addressId: String
    ): Response<RechargeSubscriptionResponse>

    /**
     * PATCH sends only what UpdateRechargeAddressRequest serializes, and the path id names the
     * address.
     */
    @PATCH("addresses/{address_id}")
    suspend fun updateRechargeAddress(
        @Header("Accept") acceptJson: String = "application/json",
        @Header("X-Recharge-Access-Token") rechargeToken: String?,
        @Path("address_id") addressId: String,
        @Body request: UpdateRechargeAddressRequest
    ): Response<RechargeSubscriptionResponse>

    /**
     * Adds the version header from its default. Callers passing arguments by position must supply
     * that value before the token.
     */
    @POST("subscriptions/{subscription_id}/set_next_charge_date")
    suspend fun updateSubscriptionOrderDate(
        @Header("Accept") acceptJson: String = "application/json",
        @Header("X-Recharge-Version") rechargeAPIVersion: String = "2021-11",
        @Header("X-Recharge-Access-Token") rechargeToken: String?,
        @Path("subscription_id") subscriptionId: String,
        @Body request: SkipSubscriptionRequest
    ): Response<RechargeSubscriptionResponse>

    /**
     * Uses the same PATCH path as updateSubscriptionOrderQuantity. The two differ only in body
     * type, so the fields in the body tell the server what changes.
     */
    @PATCH("subscriptions/{subscription_id}")
    suspend fun updateSubscriptionOrderFrequency(
        @Header("Accept") acceptJson: String = "application/json",
        @Header("X-Recharge-Version") rechargeAPIVersion: String = "2021-11",
        @Header("X-Recharge-Access-Token") rechargeToken: String?,
        @Path("subscription_id") subscriptionId: String,
        @Body request: UpdateSubscriptionOrderFrequencyRequest
    ): Response<RechargeSubscriptionResponse>

    /**
     * Same path and headers as the frequency update, and only the serialized quantity body
     * differs.
     */
    @PATCH("subscriptions/{subscription_id}")
    suspend fun updateSubscriptionOrderQuantity(
        @Header("Accept") acceptJson: String = "application/json",
        @Header("X-Recharge-Version") rechargeAPIVersion: String = "2021-11",
        @Header("X-Recharge-Access-Token") rechargeToken: String?,
        @Path("subscription_id") subscriptionId: String,
        @Body request: UpdateSubscriptionOrderQuantityRequest
    ): Response<RechargeSubscriptionResponse>

    /**
     * Takes no filter and returns every selling plan group the token can see. Callers filter the
     * result themselves.
     */
    @GET("selling_plan_groups/")
    suspend fun getProductSubscriptions(
        @Header("Accept") acceptJson: String = "application/json",
        @Header("X-Recharge-Access-Token") rechargeToken: String?
    ): Response<RechargeSellingPlanResponse>


    /**
     * Carries no headers of its own, so any authorization must come from the client behind this
     * Retrofit instance. The body is serialized by its converter.
     */
    @POST("create_draft_order")
    suspend fun createADraftOrder(
        @Body request: DraftOrderRequestBody
    ): Response<DraftOrderResponse>

    /**
     * A POST used for a read, because the cart description goes in the body, which a GET here
     * could not carry.
     */
    @POST("get_cart_details")
    suspend fun getCartDetails(
        @Body request: CartDetailsRequestBody
    ): Response<GetCartDetailsResponse>


    /**
     * Posts the NotifyMe payload with the client's Authorization value, which is left out when
     * null.
     */
    @POST("restock_notifier/frontend/add_notifier")
    suspend fun callRestockNotify(
        @Header("Authorization") clientId: String?,
        @Body request: NotifyMe
    ): Response<RestockNotifyMeResponse>

    /**
     * A settings read with the JSON Accept and Content-Type defaults. Only the Authorization value
     * varies per call.
     */
    @GET("get-banner-settings")
    suspend fun getReorderMasterSettings(
        @Header("Authorization") clientId: String?,
        @Header("Accept") acceptJson: String = "application/json",
        @Header("Content-Type") contentTYpe: String = "application/json"
    ): Response<ReorderMasterSettings>


    /**
     * The order id is a path segment under "order/", and both JSON headers are placed after it
     * with defaults.
     */
    @GET("order/{order_id}")
    suspend fun getReorderDetails(
        @Header("Authorization") clientId: String?,
        @Path("order_id") orderId: String,
        @Header("Accept") acceptJson: String = "application/json",
        @Header("Content-Type") contentTYpe: String = "application/json",
    ): Response<ReorderDetailsResponse>


    @POST("restock_notifier/frontend/mobile_app_api")
    suspend fun getRestockMasterAppSettings(
        @Header("Authorization") clientId: String?
    ): Response<RestockMasterAppSettings>


    /**
     * A null externalProductId drops the query parameter, and the server then gets no product
     * filter. A null token likewise drops its header.
     */
    @GET("plans")
    suspend fun getRechargePlansOfAProduct(
        @Header("Accept")headerAcceptJson:String = "application/json",
        @Header("X-Recharge-Version")rechargeVersion:String = "2021-11",
        @Header("X-Recharge-Access-Token")rechargeAccessToken: String?,
        @Query("external_product_id")externalProductId:String?
    ):Response<RechargePlanResponse>


    /**
     * Carries Accept and an Authorization value that is dropped when null. No customer header is
     * needed for settings.
     */
    @GET("settings")
    suspend fun getHulkReviewsSettings(
        @Header("Accept")headerAcceptJson:String = "application/json",
        @Header("Authorization")clientId: String?,
    ):Response<HulkReviewSettingsResponse>


    /**
     * Custom fields fetched here decide what createHulkAppsReview can later send as
     * custom_fields[] parts.
     */
    @GET("custom-fields")
    suspend fun getHulkAppsReviewCustomFields(
        @Header("Accept")headerAcceptJson:String = "application/json",
        @Header("Authorization")clientId: String?,
    ):Response<HulkAppsReviewsSettingsResponse>


    /**
     * The customer id header is non-null and always sent. The Int page is written as its decimal
     * text, so 2 gives page=2.
     */
    @GET("reviews")
    suspend fun getHulkAppsReviews(
        @Header("Accept")headerAcceptJson:String = "application/json",
        @Header("Authorization")clientId: String?,
        @Header("x-shopify-customer-id")customerId: String,
        @Query("product_id")productId: String,
        @Query("page")pageNo: Int,
    ):Response<HulkReviewResponse>

    /**
     * Shares its header and paging layout with getHulkAppsReviews but reads questions for the
     * product.
     */
    @GET("questions")
    suspend fun getHulkAppsQuestions(
        @Header("Accept")headerAcceptJson:String = "application/json",
        @Header("Authorization")clientId: String?,
        @Header("x-shopify-customer-id")customerId: String,
        @Query("product_id")productId: String,
        @Query("page")pageNo: Int,
    ):Response<HulkAppsQuestionsResponse>


    /**
     * Returns HulkReviewCreateResponse, the same model as review creation, with the question sent
     * as a JSON body.
     */
    @POST("questions")
    suspend fun createHulkAppsQuestion(
        @Header("Accept")headerAcceptJson:String = "application/json",
        @Header("Authorization")clientId: String?,
        @Header("x-shopify-customer-id")customerId: String,
        @Body body: CreateHulkAppsQuestionRequestBody
    ):Response<HulkReviewCreateResponse>

    /**
     * The review id is placed in the path, and the vote details travel in
     * HulkReviewsHelpfulRequestBody.
     */
    @POST("reviews/{reviewId}/helpful")
    suspend fun addReviewsHelpful(
        @Header("Accept")headerAcceptJson:String = "application/json",
        @Header("Authorization")clientId: String?,
        @Header("x-shopify-customer-id")customerId: String,
        @Path("reviewId")reviewId: String,
        @Body body:HulkReviewsHelpfulRequestBody
    ):Response<HulkReviewHelpfulResponse>


    /**
     * Mirrors addReviewsHelpful for questions: the same body type is sent, but the response model
     * differs.
     */
    @POST("questions/{questionId}/helpful")
    suspend fun addQuestionsHelpful(
        @Header("Accept")headerAcceptJson:String = "application/json",
        @Header("Authorization")clientId: String?,
        @Header("x-shopify-customer-id")customerId: String,
        @Path("questionId")questionId: String,
        @Body body: HulkReviewsHelpfulRequestBody
    ):Response<HulkQuestionHelpfulResponse>


    /**
     * Each named RequestBody becomes one form part in parameter order. Every element of
     * customFields becomes its own custom_fields[] part, and the file parts keep the names and
     * filenames built into them. Empty lists add no parts.
     */
    @Multipart
    @POST("reviews")
    suspend fun createHulkAppsReview(
        @Header("Authorization") clientId: String?,
        @Header("x-shopify-customer-id") customerId: String,
        @Part(value = "product_id") productId: RequestBody,
        @Part(value = "author") author: RequestBody,
        @Part(value = "email") email: RequestBody,
        @Part(value = "rating") rating: RequestBody,
        @Part(value = "title") title: RequestBody,
        @Part(value = "body") body: RequestBody,
        @Part(value = "custom_fields[]") customFields: ArrayList<RequestBody>,
        @Part file: ArrayList<MultipartBody.Part>,
        @Header("Accept") headerAcceptJson: String = "application/json",
    ): Response<HulkReviewCreateResponse>


    /**
     * The static Content-Type header is sent on every call and cannot be overridden per call, even
     * though this GET carries no body.
     */
    @GET("v2/{storeHash}/dashboard/questions")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun getStampedIOQAs(
        @Header("Authorization")clientId: String?,
        @Path("storeHash")storeHash: String
    ):Response<StampedIOQAsResponse>


    /**
     * A null id makes Retrofit throw IllegalArgumentException before anything is sent, because
     * path values may not be null.
     */
    @GET("v2/{id}/dashboard/reviews")
    suspend fun getStampedIOReviews(
        @Header("Authorization")clientId: String?,
        @Path("id")id: String?,
        @Query("productId")productId: String,
        @Query("page")pageNo: Int
    ):Response<StampedIOReviewResponse>


    /**
     * Fields are form-encoded into the body, while apiKey and sId stay in the URL and are dropped
     * when null. reviewRating defaults to 1, so callers that skip it name the later arguments.
     */
    @FormUrlEncoded
    @POST("reviews2")
    suspend fun createStampedIoReview(
        @Query("apiKey")apiKey:String?,
        @Query("sId")sId:String?,
        @Field("productId")productId:String,
        @Field("author")author:String,
        @Field("email")email:String,
        @Field("reviewRating")reviewRating:Int = 1,
        @Field("reviewTitle")reviewTitle:String,
        @Field("reviewMessage")message:String,
        @Field("productName")productName:String,
        @Field("productImageUrl")productImageUrl:String
    ):Response<StampedIOCreateReviewResponse>


    /**
     * Here productId is a query and sId a form field, the reverse of createStampedIoReview. The
     * raw ResponseBody is buffered and left to the caller to read.
     */
    @FormUrlEncoded
    @POST("questions")
    suspend fun createStampedIoQuestion(
        @Query("apiKey")apiKey:String,
        @Query("productId")productId:String,
        @Field("sId")sId:String,
        @Field("name")name:String,
        @Field("email")email:String,
        @Field("reviewBody")reviewBody:String,
        @Field("productName")productName:String,
        @Field("productSKU")productSKU:String,
        @Field("productUrl")productUrl:String,
        @Field("productImageUrl")productImageUrl:String
    ):Response<ResponseBody>

}
