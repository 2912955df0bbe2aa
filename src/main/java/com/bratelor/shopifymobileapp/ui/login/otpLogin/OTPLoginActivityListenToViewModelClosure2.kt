package com.bratelor.shopifymobileapp.ui.login.otpLogin

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [OTPLoginActivity.observeLoginMode].
 */
internal class OTPLoginActivityListenToViewModelClosure2(receiver: Any?) : FunctionReferenceImpl(
	1, receiver, OTPLoginActivity::class.java, "observeLoginMode",
	"observeLoginMode(Lcom/bratelor/shopifymobileapp/ui/login/otpLogin/SelectedOtpLoginMode;)V",
	0
), Function1<SelectedOtpLoginMode, Unit> {
	override fun invoke(p1: SelectedOtpLoginMode) {
		(receiver as OTPLoginActivity).observeLoginMode(p1)
	}
}
