/*
 * Serializable ReviewAppState pairing a nullable product with its list of JudgeMeReview entries.
 */
package com.bratelor.shopifymobileapp.data.models.reviews

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReview

import java.io.Serializable
import java.util.ArrayList

/**
 * Omitting reviews gives each instance its own new empty ArrayList.
 */
class JudgeMeState(
    var product: ShopifyProductNode?,
    var reviews: ArrayList<JudgeMeReview> = arrayListOf(),
) : ReviewAppState, Serializable
