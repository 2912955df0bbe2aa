/*
 * Three singleton channels a user can pick: email, phone or WhatsApp.
 */
package com.bratelor.shopifymobileapp.ui.login.otpLogin

sealed class SelectedOtpLoginMode {
	object Email : SelectedOtpLoginMode()
	object Phone : SelectedOtpLoginMode()
	object Whatsapp : SelectedOtpLoginMode()
}
