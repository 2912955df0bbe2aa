/*
 * Holds one customer address, with email required and every other field nullable and defaulting to
 * null; implementing Serializable lets the whole object go through Java serialization.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import java.io.Serializable

data class AddAddressContainer(
        var email : String,
        var address1 : String? = null,
        var address2 : String? = null,
        var city : String? = null,
        var company : String? = null,
        var country : String? = null,
        var firstName : String? = null,
        var lastName : String? = null,
        var phone : String? = null,
        var province : String? = null,
        var zip: String? = null
        ) : Serializable
