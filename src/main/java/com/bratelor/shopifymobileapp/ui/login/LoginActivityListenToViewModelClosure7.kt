/*
 * Adapts handleLoginErrorState into a function taking a non-null login form state.
 */
package com.bratelor.shopifymobileapp.ui.login

import com.bratelor.shopifymobileapp.ui.login.formValidation.LoginFormState

internal class LoginActivityListenToViewModelClosure7(
    private val receiver: Any,
) : Function1<LoginFormState, Unit> {
    /**
     * Casts the Any receiver on each call; a non-LoginActivity receiver throws ClassCastException.
     */
    override fun invoke(p1: LoginFormState) = (receiver as LoginActivity).handleLoginErrorState(p1)
}
