package com.bratelor.shopifymobileapp.ui.reviews

import a4.j_2
import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import sc.a_2

class ViewAllReviewActivitySpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: (()-> ParametersHolder)?
): Function0<SharedPreferences> {
    override fun invoke(): SharedPreferences =
        j_2.d(callbacks).a(parameters, SharedPreferences::class, qualifier)
}
