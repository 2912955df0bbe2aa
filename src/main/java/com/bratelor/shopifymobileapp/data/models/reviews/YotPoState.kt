/*
 * Serializable ReviewAppState holding a nullable product and a mutable list of YotPoReview
 * entries.
 */
package com.bratelor.shopifymobileapp.data.models.reviews

import com.bratelor.shopifymobileapp.data.models.reviews.yotpo.YotPoReview
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductNode

import java.io.Serializable
import java.util.ArrayList

/**
 * Reviews default to a new empty list for each instance.
 */
class YotPoState(
    var product: ShopifyProductNode?,
    var reviews: ArrayList<YotPoReview> = arrayListOf()
) : ReviewAppState, Serializable
