/*
 * Implements ReviewAppState as a Serializable bundle of a nullable product with its custom fields,
 * reviews and questions.
 */
package com.bratelor.shopifymobileapp.data.models.reviews

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsQuestions
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsReviewsCustomFields
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviews

import java.io.Serializable
import java.util.ArrayList

/**
 * Custom fields must be supplied, while reviews and questions each start as a new empty ArrayList
 * per instance when omitted.
 */
class HulkReviewState(
    var product: ShopifyProductNode?,
    var customFields: ArrayList<HulkAppsReviewsCustomFields>,
    var reviews: ArrayList<HulkReviews> = arrayListOf(),
    var questions: ArrayList<HulkAppsQuestions> = arrayListOf()
) : ReviewAppState, Serializable
