/*
 * Adapts handleRegistrationErrorState into a function taking a non-null registration form state.
 */
package com.bratelor.shopifymobileapp.ui.login

import com.bratelor.shopifymobileapp.ui.login.formValidation.RegistrationFormState

internal class LoginActivityListenToViewModelClosure6(
    private val receiver: Any,
) : Function1<RegistrationFormState, Unit> {
    /**
     * Casts the Any receiver on each call; a non-LoginActivity receiver throws ClassCastException.
     */
    override fun invoke(p1: RegistrationFormState) = (receiver as LoginActivity).handleRegistrationErrorState(p1)
}
