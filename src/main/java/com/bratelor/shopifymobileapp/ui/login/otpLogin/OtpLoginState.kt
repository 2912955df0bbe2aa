/*
 * Three singleton login stages, compared by identity because each object has exactly one instance.
 */
package com.bratelor.shopifymobileapp.ui.login.otpLogin

sealed class OtpLoginState {
	object InputState: OtpLoginState()
	object VerifyOtpState: OtpLoginState()
	object UpdateProfileState: OtpLoginState()
}
