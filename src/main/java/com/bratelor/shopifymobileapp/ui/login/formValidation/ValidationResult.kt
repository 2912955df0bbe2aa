/*
 * Outcome of one field check; the successful results built here leave errorMessage null.
 */
package com.bratelor.shopifymobileapp.ui.login.formValidation

data class ValidationResult(
    val isSuccessful: Boolean,
    val errorMessage: String? = null
)
