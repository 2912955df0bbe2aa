package com.bratelor.shopifymobileapp.ui.login

import com.bratelor.shopifymobileapp.ui.login.formValidation.ValidationEvent
import kotlinx.coroutines.flow.FlowCollector

// Signs the user in with the entered credentials once the login form is valid
internal class LoginActivityListenToLoginEventClosure1x1(
    private val activity: LoginActivity,
) : FlowCollector<ValidationEvent> {
    /**
     * Every event except Success is ignored. The fields are read when the event arrives, and both
     * are trimmed, so spaces around the password are dropped.
     */
    override suspend fun emit(value: ValidationEvent) {
        if (value == ValidationEvent.Success) {
            activity.signInUser(
                activity.binding.etEmail.text.toString().trim(),
                activity.binding.etPassword.text.toString().trim(),
            )
        }
    }
}
