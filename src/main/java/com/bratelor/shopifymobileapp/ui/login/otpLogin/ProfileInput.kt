/*
 * Repeats OtpInput's three cases as a separate type, so values of the two types can't be swapped.
 */
package com.bratelor.shopifymobileapp.ui.login.otpLogin

sealed class ProfileInput {
	data class EmailOtpInput(val email: String): ProfileInput()

	data class PhoneOtpInput(val phone: String): ProfileInput()

	data class WhatsappOtpInput(val number: String): ProfileInput()
}
