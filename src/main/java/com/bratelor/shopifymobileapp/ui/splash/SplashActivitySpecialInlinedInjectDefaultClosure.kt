/*
 * Looks up SharedPreferences from Koin for the given component on each call, passing along the
 * optional qualifier and parameter supplier. A missing definition makes Koin throw here.
 */
package com.bratelor.shopifymobileapp.ui.splash

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SplashActivitySpecialInlinedInjectDefaultClosure(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<SharedPreferences> {
    override fun invoke(): SharedPreferences {
        return thisInject.get<SharedPreferences>(qualifier, parameters)
    }
}
