package com.bratelor.shopifymobileapp.ui.login

import a4.j_2
import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.UserAccountUtils

// Resolves the injected UserAccountUtils from the component's scope
class LoginActivitySpecialInlinedInjectDefaultClosure2(
    private val component: ComponentCallbacks,
    private val qualifier: sc.a_2?,
    private val parameters: Function0<*>?,
) : Function0<UserAccountUtils> {
    override fun invoke(): UserAccountUtils = j_2.d(component)
        .a(parameters, UserAccountUtils::class, qualifier)
}
