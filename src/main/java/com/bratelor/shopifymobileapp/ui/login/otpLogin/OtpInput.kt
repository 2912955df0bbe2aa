/*
 * Holds the identifier a user enters, with one subtype each for email, phone and WhatsApp.
 */
package com.bratelor.shopifymobileapp.ui.login.otpLogin

sealed class OtpInput {
	data class EmailOtpInput(val email: String): OtpInput()
	data class PhoneOtpInput(val phone: String): OtpInput()
	data class WhatsappOtpInput(val number: String): OtpInput()
}
