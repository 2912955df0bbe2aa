/*
 * Wraps an activity as a function that forwards each OtpLoginState to observeVerificationState.
 */
package com.bratelor.shopifymobileapp.ui.login.otpLogin


/**
 * Bound reference to [OTPLoginActivity.observeVerificationState].
 */
internal class OTPLoginActivityListenToViewModelClosure(private val receiver: Any?) : Function1<OtpLoginState, Unit> {
	/**
	 * The cast throws if receiver is null or not an OTPLoginActivity.
	 */
	override fun invoke(p1: OtpLoginState) {
		(receiver as OTPLoginActivity).observeVerificationState(p1)
	}
}
