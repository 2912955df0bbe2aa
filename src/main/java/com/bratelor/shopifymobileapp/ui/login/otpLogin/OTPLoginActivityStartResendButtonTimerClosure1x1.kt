package com.bratelor.shopifymobileapp.ui.login.otpLogin

import kotlinx.coroutines.flow.FlowCollector

/**
 * Refreshes the resend button on the UI thread for every timer tick.
 */
internal class OTPLoginActivityStartResendButtonTimerClosure1x1(private val activity: OTPLoginActivity) : FlowCollector<Int> {
	/**
	 * The tick value is ignored; runOnUiThread keeps view updates off the collecting thread.
	 */
	override suspend fun emit(value: Int) {
		activity.runOnUiThread {
			activity.setupResendButtonSpan()
		}
	}
}
