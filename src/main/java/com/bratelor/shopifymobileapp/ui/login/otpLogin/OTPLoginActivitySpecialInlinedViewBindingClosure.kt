/*
 * Acts as a no-argument factory that builds ActivityOtploginBinding with the activity's own layout
 * inflater.
 */
package com.bratelor.shopifymobileapp.ui.login.otpLogin

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.bratelor.shopifymobileapp.databinding.ActivityOtploginBinding

/**
 * Inflates the activity's view binding from its layout inflater.
 */
class OTPLoginActivitySpecialInlinedViewBindingClosure(private val activity: AppCompatActivity) : Function0<ViewBinding> {
	/**
	 * Each call inflates a new binding with no parent view. The return type is plain ViewBinding,
	 * so callers must cast it to reach its views.
	 */
	override fun invoke(): ViewBinding {
		return ActivityOtploginBinding.inflate(activity.layoutInflater)
	}
}
