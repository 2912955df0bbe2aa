package com.bratelor.shopifymobileapp.ui.login.formValidation

/**
 * login form data
 */
data class LoginFormState(
    val email: String = "",
    val emailError: String? = null,
    val password: String = "",
    val passwordError: String? = null
)
