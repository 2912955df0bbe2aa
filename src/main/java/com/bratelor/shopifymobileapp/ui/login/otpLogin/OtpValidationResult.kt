/*
 * Pairs a pass or fail flag with an optional message. The message defaults to null.
 */
package com.bratelor.shopifymobileapp.ui.login.otpLogin

data class OtpValidationResult(
	val isSuccessful: Boolean,
	val errorMessage: String? = null
)
