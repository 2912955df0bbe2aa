/*
 * Gson body model that carries only a customer id, sent under the key id.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

class CartDetailsCustomer {

    @SerializedName("id")
    var id: String? = null
}
