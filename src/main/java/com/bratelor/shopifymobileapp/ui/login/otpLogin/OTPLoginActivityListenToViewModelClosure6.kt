package com.bratelor.shopifymobileapp.ui.login.otpLogin

import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.OtpLoginResponse

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [OTPLoginActivity.handleResendOtpResponse].
 */
internal class OTPLoginActivityListenToViewModelClosure6(receiver: Any?) : FunctionReferenceImpl(
	1, receiver, OTPLoginActivity::class.java, "handleResendOtpResponse",
	"handleResendOtpResponse(Lcom/bratelor/shopifymobileapp/data/models/simplyOtpLogin/OtpLoginResponse;)V",
	0
), Function1<OtpLoginResponse?, Unit> {
	override fun invoke(p1: OtpLoginResponse?) {
		(receiver as OTPLoginActivity).handleResendOtpResponse(p1)
	}
}
