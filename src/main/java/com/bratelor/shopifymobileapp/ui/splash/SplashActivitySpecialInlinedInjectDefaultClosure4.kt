/*
 * Obtains the AppSessionManager from Koin for the given component each time it is called, passing
 * along the optional qualifier and parameter supplier. Koin throws if nothing is registered.
 */
package com.bratelor.shopifymobileapp.ui.splash

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.repository.service.AppSessionManager
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SplashActivitySpecialInlinedInjectDefaultClosure4(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<AppSessionManager> {
    override fun invoke(): AppSessionManager {
        return thisInject.get<AppSessionManager>(qualifier, parameters)
    }
}
