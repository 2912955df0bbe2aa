package com.bratelor.shopifymobileapp.ui.login

import a4.j_2
import android.content.ComponentCallbacks
import android.content.SharedPreferences

// Resolves the injected SharedPreferences from the component's scope
class LoginActivitySpecialInlinedInjectDefaultClosure(
    private val component: ComponentCallbacks,
    private val qualifier: sc.a_2?,
    private val parameters: Function0<*>?,
) : Function0<SharedPreferences> {
    override fun invoke(): SharedPreferences = j_2.d(component)
        .a(parameters, SharedPreferences::class, qualifier)
}
