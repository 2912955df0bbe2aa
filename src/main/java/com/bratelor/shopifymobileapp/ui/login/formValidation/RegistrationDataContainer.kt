package com.bratelor.shopifymobileapp.ui.login.formValidation

/**
 * registration data class
 */
data class RegistrationDataContainer(
    val firstName: String,
    val lastName: String,
    val email: String,
    val password: String
)
