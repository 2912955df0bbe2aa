/*
 * Wraps a single nullable message string read from the "message" key.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class Original(@SerializedName("message")
                    val message: String? = null)
