package com.bratelor.shopifymobileapp.ui.login.otpLogin

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [OTPLoginActivity.observeVerificationState].
 */
internal class OTPLoginActivityListenToViewModelClosure(receiver: Any?) : FunctionReferenceImpl(
	1, receiver, OTPLoginActivity::class.java, "observeVerificationState",
	"observeVerificationState(Lcom/bratelor/shopifymobileapp/ui/login/otpLogin/OtpLoginState;)V",
	0
), Function1<OtpLoginState, Unit> {
	override fun invoke(p1: OtpLoginState) {
		(receiver as OTPLoginActivity).observeVerificationState(p1)
	}
}
