/*
 * Holds each registration field's text beside its error; a null error marks that field as not
 * failing.
 */
package com.bratelor.shopifymobileapp.ui.login.formValidation

data class RegistrationFormState(
    val firstName: String = "",
    val firstNameError: String? = null,
    val lastName: String = "",
    val lastNameError: String? = null,
    val email: String = "",
    val emailError: String? = null,
    val password: String = "",
    val passwordError: String? = null
)
