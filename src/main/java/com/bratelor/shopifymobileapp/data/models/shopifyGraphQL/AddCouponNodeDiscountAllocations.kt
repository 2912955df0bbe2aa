/*
 * Pairs an allocated discount amount with its discount application; Gson fills each from its JSON
 * key, else null.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AddCouponNodeDiscountAllocations(
    @SerializedName("allocatedAmount")
    var allocatedAmount: AddCouponPrice? = null,
    @SerializedName("discountApplication")
    var discountApplication: AddCouponDiscountApplication? = null
): Serializable
