/*
 * Supplies an ActivityLoginBinding inflated with the activity's layout inflater, with no parent
 * view; each call inflates a new view tree.
 */
package com.bratelor.shopifymobileapp.ui.login

import androidx.appcompat.app.AppCompatActivity
import com.bratelor.shopifymobileapp.databinding.ActivityLoginBinding

class LoginActivitySpecialInlinedViewBindingClosure(
    private val activity: AppCompatActivity,
) : Function0<ActivityLoginBinding> {
    override fun invoke(): ActivityLoginBinding = ActivityLoginBinding.inflate(activity.layoutInflater)
}
