/*
 * Gson model of a page's hasNextPage flag, false when the key is absent; isHasNextPage only
 * returns that same value.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PageInfo(
    @SerializedName("hasNextPage")
    val hasNextPage: Boolean = false
) : Serializable {
    val isHasNextPage: Boolean
        get() = hasNextPage
}
