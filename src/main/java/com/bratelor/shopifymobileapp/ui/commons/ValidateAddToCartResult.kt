/*
 * Outcome of an add-to-cart check: success flag plus optional error message.
 */
package com.bratelor.shopifymobileapp.ui.commons

data class ValidateAddToCartResult(val successful: Boolean, val errorMessage: String? =null)
