/*
 * One cart line: a variant id, a quantity and a free-form properties map, all nullable. Values
 * typed Any serialize by their runtime type.
 */
package com.bratelor.shopifymobileapp.data.models.creditYards

import com.google.gson.annotations.SerializedName

data class CreditYardsCartItem(
    @SerializedName("variant_id")
    val variantId: String? = null,

    @SerializedName("quantity")
    val quantity: Int? = null,

    @SerializedName("properties")
    val properties: HashMap<String, Any>? = null
)
