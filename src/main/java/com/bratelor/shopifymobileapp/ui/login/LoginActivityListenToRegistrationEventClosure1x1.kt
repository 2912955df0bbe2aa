/*
 * Collects validation events and calls registerUser on the given activity only for
 * ValidationEvent.Success. Every other event is ignored.
 */
package com.bratelor.shopifymobileapp.ui.login

import com.bratelor.shopifymobileapp.ui.login.formValidation.ValidationEvent
import kotlinx.coroutines.flow.FlowCollector

// Registers the user once the registration form is valid
internal class LoginActivityListenToRegistrationEventClosure1x1(
    private val activity: LoginActivity,
) : FlowCollector<ValidationEvent> {
    override suspend fun emit(value: ValidationEvent) {
        if (value == ValidationEvent.Success) {
            activity.registerUser()
        }
    }
}
