/*
 * Wraps an activity as a function that forwards each SelectedOtpLoginMode to observeLoginMode.
 */
package com.bratelor.shopifymobileapp.ui.login.otpLogin


/**
 * Bound reference to [OTPLoginActivity.observeLoginMode].
 */
internal class OTPLoginActivityListenToViewModelClosure2(private val receiver: Any?) : Function1<SelectedOtpLoginMode, Unit> {
	/**
	 * The cast throws if receiver is null or not an OTPLoginActivity.
	 */
	override fun invoke(p1: SelectedOtpLoginMode) {
		(receiver as OTPLoginActivity).observeLoginMode(p1)
	}
}
