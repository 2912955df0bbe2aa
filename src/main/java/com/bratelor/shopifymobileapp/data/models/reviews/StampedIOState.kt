/*
 * Serializable ReviewAppState pairing a nullable product with a list of SIOResult reviews.
 */
package com.bratelor.shopifymobileapp.data.models.reviews

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.models.responseModel.SIOResult

import java.io.Serializable
import java.util.ArrayList

/**
 * Omitted reviews default to a new empty ArrayList for each instance.
 */
class StampedIOState(
    var product: ShopifyProductNode?,
    var reviews: ArrayList<SIOResult> = arrayListOf()
) : ReviewAppState, Serializable
