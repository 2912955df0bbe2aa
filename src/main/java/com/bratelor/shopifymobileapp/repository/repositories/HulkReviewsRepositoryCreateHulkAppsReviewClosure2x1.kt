/*
 * Captures every part of a review submission, meaning the text fields as request bodies plus the
 * custom fields and media parts. All of it is sent as one call when invoked, returning the raw
 * Retrofit response.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewCreateResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import java.util.ArrayList
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Both lists are kept by reference, not copied, so changes made to them before invoke show up in
 * the sent request.
 */
internal class HulkReviewsRepositoryCreateHulkAppsReviewClosure2x1(
    private val repository: HulkReviewsRepository,
    private val customerId: String,
    private val productId: RequestBody,
    private val author: RequestBody,
    private val email: RequestBody,
    private val rating: RequestBody,
    private val title: RequestBody,
    private val body: RequestBody,
    private val customFields: ArrayList<RequestBody>,
    private val media: ArrayList<MultipartBody.Part>
) : suspend () -> Response<HulkReviewCreateResponse> {

    /**
     * Arguments are passed by position here, so their order must match the service method's
     * parameter order exactly.
     */
    override suspend fun invoke(): Response<HulkReviewCreateResponse> =
        repository.rest.hulkReviewService.createHulkAppsReview(
            AppFeatures.hulkReviewAPIKey,
            customerId,
            productId,
            author,
            email,
            rating,
            title,
            body,
            customFields,
            media
        )
}
