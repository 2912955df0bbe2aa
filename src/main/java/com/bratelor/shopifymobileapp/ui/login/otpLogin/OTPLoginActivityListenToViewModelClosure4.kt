package com.bratelor.shopifymobileapp.ui.login.otpLogin

import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.OtpLoginResponse

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [OTPLoginActivity.handleSendOtpResponse].
 */
internal class OTPLoginActivityListenToViewModelClosure4(receiver: Any?) : FunctionReferenceImpl(
	1, receiver, OTPLoginActivity::class.java, "handleSendOtpResponse",
	"handleSendOtpResponse(Lcom/bratelor/shopifymobileapp/data/models/simplyOtpLogin/OtpLoginResponse;)V",
	0
), Function1<OtpLoginResponse?, Unit> {
	override fun invoke(p1: OtpLoginResponse?) {
		(receiver as OTPLoginActivity).handleSendOtpResponse(p1)
	}
}
