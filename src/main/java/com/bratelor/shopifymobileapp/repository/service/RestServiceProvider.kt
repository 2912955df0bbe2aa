/*
 * Holds one lazily built RestInterface per integration and routes the review and question calls
 * through hulkReviewService. Each property wraps a new RestClient on its AppFeatures URL the first
 * time it is read, then keeps it. The wrapper functions add the client key to each call, so
 * callers pass only customer, product and content arguments.
 */
package com.bratelor.shopifymobileapp.repository.service

import android.content.Context
import com.bratelor.shopifymobileapp.repository.models.requestBody.CreateHulkAppsQuestionRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewsHelpfulRequestBody
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.ArrayList

/*
One RestInterface per integration server, each on the base URL that AppFeatures names for it.
The clients are made when first used, so that they see the URLs set at start-up.
 */
class RestServiceProvider(private val context: Context) {

    /**
     * by lazy defaults to synchronized mode, so concurrent first reads still build one client per
     * property.
     */
    val ostService: RestInterface by lazy { RestClient(context, AppFeatures.urlOST).apiService }

    val hulkAppsService: RestInterface by lazy { RestClient(context, AppFeatures.urlHMBA).apiService }

    val klaviyoService: RestInterface by lazy { RestClient(context, AppFeatures.urlKlaviyo).apiService }

    val rechargeService: RestInterface by lazy { RestClient(context, AppFeatures.urlRecharge).apiService }

    val reorderService: RestInterface by lazy { RestClient(context, AppFeatures.urlReorder).apiService }

    val volumeDiscountService: RestInterface by lazy { RestClient(context, AppFeatures.urlVolumeDiscount).apiService }

    val restockService: RestInterface by lazy { RestClient(context, AppFeatures.urlRestock).apiService }

    val stampedIOService: RestInterface by lazy { RestClient(context, AppFeatures.urlStampedIO).apiService }

    val hulkReviewService: RestInterface by lazy { RestClient(context, AppFeatures.urlHulkReviews).apiService }

    /**
     * A getter rather than a stored value, so the key is read from AppFeatures on each call; a
     * null key is sent as an empty string.
     */
    private val hulkReviewKey: String
        get() = AppFeatures.hulkReviewAPIKey ?: ""

    /**
     * page is passed through as pageNo; the return type is whatever RestInterface declares for
     * this call.
     */
    suspend fun getHulkReviews(customerId: String, productId: String, page: Int) =
        hulkReviewService.getHulkAppsReviews(
            clientId = hulkReviewKey, customerId = customerId, productId = productId, pageNo = page
        )

    suspend fun getHulkQuestions(customerId: String, productId: String, page: Int) =
        hulkReviewService.getHulkAppsQuestions(
            clientId = hulkReviewKey, customerId = customerId, productId = productId, pageNo = page
        )

    suspend fun getHulkReviewsSettings() = hulkReviewService.getHulkReviewsSettings(clientId = hulkReviewKey)

    suspend fun getHulkReviewsSettingsCustomFields() =
        hulkReviewService.getHulkAppsReviewCustomFields(clientId = hulkReviewKey)

    /**
     * The body goes to the review named by reviewId; markQuestionHelpful does the same against
     * questionId.
     */
    suspend fun markReviewHelpful(customerId: String, reviewId: String, body: HulkReviewsHelpfulRequestBody) =
        hulkReviewService.addReviewsHelpful(
            clientId = hulkReviewKey, customerId = customerId, reviewId = reviewId, body = body
        )

    suspend fun markQuestionHelpful(customerId: String, questionId: String, body: HulkReviewsHelpfulRequestBody) =
        hulkReviewService.addQuestionsHelpful(
            clientId = hulkReviewKey, customerId = customerId, questionId = questionId, body = body
        )

    /**
     * Multipart review upload: each text field arrives as a ready RequestBody, custom fields as a
     * list of them, and media files as MultipartBody.Part entries passed as file.
     */
    suspend fun createReview(
        customerId: String,
        productId: RequestBody,
        author: RequestBody,
        email: RequestBody,
        rating: RequestBody,
        title: RequestBody,
        body: RequestBody,
        customFields: ArrayList<RequestBody>,
        media: ArrayList<MultipartBody.Part>,
    ) = hulkReviewService.createHulkAppsReview(
        clientId = hulkReviewKey,
        customerId = customerId,
        productId = productId,
        author = author,
        email = email,
        rating = rating,
        title = title,
        body = body,
        customFields = customFields,
        file = media,
    )

    /**
     * Unlike createReview, the question goes as one request body object rather than multipart
     * parts.
     */
    suspend fun createQuestion(customerId: String, body: CreateHulkAppsQuestionRequestBody) =
        hulkReviewService.createHulkAppsQuestion(clientId = hulkReviewKey, customerId = customerId, body = body)
}
