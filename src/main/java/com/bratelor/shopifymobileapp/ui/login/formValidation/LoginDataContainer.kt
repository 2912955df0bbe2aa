/*
 * Carries the email and password entered on the login form together.
 */
package com.bratelor.shopifymobileapp.ui.login.formValidation

data class LoginDataContainer(
    val email: String,
    val password: String
)
