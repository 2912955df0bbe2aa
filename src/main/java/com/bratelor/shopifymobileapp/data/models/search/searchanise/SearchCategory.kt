/*
 * Gson model carrying only a category title from Searchanise.
 */
package com.bratelor.shopifymobileapp.data.models.search.searchanise

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SearchCategory : Serializable {

    @SerializedName("title")
    var title: String? = null
}
