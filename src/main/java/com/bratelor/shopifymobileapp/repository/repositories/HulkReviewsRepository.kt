/*
 * Turns each review and question call of RestServiceProvider into a cold Flow for callers. Every
 * function builds a flow whose only step hands the rest call to safeApiCall, inherited from
 * BaseApiResponse, and emits that single Resource. The request runs only when the flow is
 * collected, and runs again on each new collection. flowOn moves that work to Dispatchers.IO while
 * the collector keeps its own context. No state is shared between calls beyond the rest provider.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.requestBody.CreateHulkAppsQuestionRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsQuestionsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsReviewsSettingsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkQuestionHelpfulResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewCreateResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewHelpfulResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewSettingsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewsHelpfulRequestBody
import com.bratelor.shopifymobileapp.repository.service.BaseApiResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestServiceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.ArrayList

/**
 * rest is internal, so code in the same module can call the provider directly and skip the
 * Resource wrapping done here.
 */
class HulkReviewsRepository(internal val rest: RestServiceProvider) : BaseApiResponse() {

    /**
     * page is passed through unchanged with no bounds check, so paging limits are whatever the
     * service applies; getHulkAppsQuestions follows the same pattern.
     */
    suspend fun getHulkAppsReviews(
        customerId: String,
        productId: String,
        page: Int
    ): Flow<Resource<HulkReviewResponse>> =
        flow { emit(safeApiCall { rest.getHulkReviews(customerId, productId, page) }) }
            .flowOn(Dispatchers.IO)

    suspend fun getHulkAppsQuestions(
        customerId: String,
        productId: String,
        page: Int
    ): Flow<Resource<HulkAppsQuestionsResponse>> =
        flow { emit(safeApiCall { rest.getHulkQuestions(customerId, productId, page) }) }
            .flowOn(Dispatchers.IO)

    suspend fun getHulkReviewsSettings(): Flow<Resource<HulkReviewSettingsResponse>> =
        flow { emit(safeApiCall { rest.getHulkReviewsSettings() }) }
            .flowOn(Dispatchers.IO)

    /**
     * Reviews and questions are marked helpful with the same HulkReviewsHelpfulRequestBody type;
     * only the id and the response model differ.
     */
    suspend fun addHulkAppsReviewsHelpful(
        customerId: String,
        reviewId: String,
        body: HulkReviewsHelpfulRequestBody
    ): Flow<Resource<HulkReviewHelpfulResponse>> =
        flow { emit(safeApiCall { rest.markReviewHelpful(customerId, reviewId, body) }) }
            .flowOn(Dispatchers.IO)

    suspend fun addHulkAppsQuestionsHelpful(
        customerId: String,
        questionId: String,
        body: HulkReviewsHelpfulRequestBody
    ): Flow<Resource<HulkQuestionHelpfulResponse>> =
        flow { emit(safeApiCall { rest.markQuestionHelpful(customerId, questionId, body) }) }
            .flowOn(Dispatchers.IO)

    /**
     * Text fields arrive already wrapped as RequestBody parts, so the caller owns the multipart
     * encoding; the customFields and media lists go to createReview as given.
     */
    suspend fun createHulkAppsReview(
        customerId: String,
        productId: RequestBody,
        author: RequestBody,
        email: RequestBody,
        rating: RequestBody,
        title: RequestBody,
        body: RequestBody,
        customFields: ArrayList<RequestBody>,
        media: ArrayList<MultipartBody.Part>,
    ): Flow<Resource<HulkReviewCreateResponse>> =
        flow { emit(safeApiCall { rest.createReview(customerId, productId, author, email, rating, title, body, customFields, media) }) }
            .flowOn(Dispatchers.IO)

    /**
     * Returns the same HulkReviewCreateResponse model as review creation, so callers can read both
     * results the same way.
     */
    suspend fun createHulkAppsQuestion(
        customerId: String,
        body: CreateHulkAppsQuestionRequestBody
    ): Flow<Resource<HulkReviewCreateResponse>> =
        flow { emit(safeApiCall { rest.createQuestion(customerId, body) }) }
            .flowOn(Dispatchers.IO)

    /**
     * Returns HulkAppsReviewsSettingsResponse, a different model from the one
     * getHulkReviewsSettings returns.
     */
    suspend fun getHulkAppsReviewCustomFields(): Flow<Resource<HulkAppsReviewsSettingsResponse>> =
        flow { emit(safeApiCall { rest.getHulkReviewsSettingsCustomFields() }) }
            .flowOn(Dispatchers.IO)
}
