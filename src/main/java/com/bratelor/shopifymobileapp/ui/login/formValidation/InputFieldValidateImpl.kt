/*
 * Checks sign-in and sign-up field strings and returns a ValidationResult for each, made of a pass
 * flag and an optional message taken from BaseApplication.language. Each method tests blankness
 * first, so an empty or whitespace-only value such as "  " fails before any format or length test.
 * A blank-field message is built by appending the language's validation prefix, a space, and then
 * that same language object's label for the field.
 */
package com.bratelor.shopifymobileapp.ui.login.formValidation

import android.util.Patterns
import com.bratelor.shopifymobileapp.controller.BaseApplication

/**
 * class that validates input and gives error message
 */
class InputFieldValidateImpl: InputFieldValidate {

    /**
     * Blank and malformed addresses both fail with the same prefix-plus-email message. An address
     * passes only when the whole string matches the Android EMAIL_ADDRESS pattern.
     */
    override fun emailValidate(email: String): ValidationResult {
        return if (email.isBlank()) {
            ValidationResult(
                isSuccessful = false,
                errorMessage = buildString { append(append(BaseApplication.language?.validationPrefix).append(' ').let { BaseApplication.language }?.email) }
            )
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            ValidationResult(
                isSuccessful = false,
                errorMessage = buildString { append(append(BaseApplication.language?.validationPrefix).append(' ').let { BaseApplication.language }?.email) }
            )
        } else
            ValidationResult(
                isSuccessful = true
            )
    }

    /**
     * Any non-blank first name passes, because no length or character rules apply here.
     */
    override fun firstNameValidate(firstName: String): ValidationResult {
        return if (firstName.isBlank()) {
            ValidationResult(
                isSuccessful = false,
                errorMessage = buildString { append(append(BaseApplication.language?.validationPrefix).append(' ').let { BaseApplication.language }?.firstName) }
            )
        } else {
            ValidationResult(isSuccessful = true)
        }
    }

    override fun lastNameValidate(lastName: String): ValidationResult {
        return if (lastName.isBlank()) {
            ValidationResult(
                isSuccessful = false,
                errorMessage = buildString { append(append(BaseApplication.language?.validationPrefix).append(' ').let { BaseApplication.language }?.lastName) }
            )
        } else {
            ValidationResult(isSuccessful = true)
        }
    }

    /**
     * The length test runs only after the blank check, so "abcd" (length 4) fails with the
     * character-limit message while "abcde" (length 5) passes; spaces count toward the length.
     */
    override fun passwordValidate(password: String): ValidationResult {
        return if (password.isBlank()) {
            ValidationResult(
                isSuccessful = false,
                errorMessage = buildString { append(append(BaseApplication.language?.validationPrefix).append(' ').let { BaseApplication.language }?.password) }
            )
        } else if (password.length < 5) {
            ValidationResult(
                isSuccessful = false,
                errorMessage = BaseApplication.language?.passwordCharacterLimitError.toString()
            )
        } else
            ValidationResult(
                isSuccessful = true
            )
    }
}
