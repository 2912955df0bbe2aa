/*
 * Wraps an activity as a function that forwards each customer-update response, which may be null,
 * to handleUpdateCustomerResponse.
 */
package com.bratelor.shopifymobileapp.ui.login.otpLogin

import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.OtpLoginResponse


/**
 * Bound reference to [OTPLoginActivity.handleUpdateCustomerResponse].
 */
internal class OTPLoginActivityListenToViewModelClosure7(private val receiver: Any?) : Function1<OtpLoginResponse?, Unit> {
	/**
	 * A null response is passed on unchanged, and the cast throws if receiver is not an
	 * OTPLoginActivity.
	 */
	override fun invoke(p1: OtpLoginResponse?) {
		(receiver as OTPLoginActivity).handleUpdateCustomerResponse(p1)
	}
}
