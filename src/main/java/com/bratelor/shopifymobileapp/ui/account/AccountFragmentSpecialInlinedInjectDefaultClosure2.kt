package com.bratelor.shopifymobileapp.ui.account

import a4.j_2
import android.content.ComponentCallbacks
import android.content.SharedPreferences
import kotlin.jvm.internal.Lambda
import sc.a_2

class AccountFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks, private val qualifier: a_2?,
    private val parameters: (() -> Any?)?
) : Lambda<SharedPreferences>(0), () -> SharedPreferences {
    override fun invoke(): SharedPreferences = j_2.d(callbacks).a(parameters, SharedPreferences::class, qualifier)
}
