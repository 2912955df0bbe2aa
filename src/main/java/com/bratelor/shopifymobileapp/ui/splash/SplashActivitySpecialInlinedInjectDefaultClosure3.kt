/*
 * Returns the UserAccountUtils that Koin provides for the given component, passing along the
 * optional qualifier and parameter supplier. Koin throws when none is defined.
 */
package com.bratelor.shopifymobileapp.ui.splash

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.UserAccountUtils
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SplashActivitySpecialInlinedInjectDefaultClosure3(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<UserAccountUtils> {
    override fun invoke(): UserAccountUtils {
        return thisInject.get<UserAccountUtils>(qualifier, parameters)
    }
}
