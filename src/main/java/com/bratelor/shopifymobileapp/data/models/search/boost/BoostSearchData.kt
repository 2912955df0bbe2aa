/*
 * Holds a parsed Boost search reply: the products, the total count from total_product, and filter
 * data; BoostRestInterface returns this type.
 */
package com.bratelor.shopifymobileapp.data.models.search.boost

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BoostSearchData : Serializable {

    @SerializedName("products")
    var products: ArrayList<BoostProduct>? = null

    @SerializedName("total_product")
    var totalProduct: Int? = null

    @SerializedName("filter")
    var filter: BoostFilter? = null
}
