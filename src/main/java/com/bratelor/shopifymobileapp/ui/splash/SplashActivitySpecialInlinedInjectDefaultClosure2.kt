/*
 * Resolves CurrencyUtils through Koin for the given component whenever invoked, passing along the
 * optional qualifier and parameter supplier. Koin throws if no definition matches.
 */
package com.bratelor.shopifymobileapp.ui.splash

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SplashActivitySpecialInlinedInjectDefaultClosure2(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<CurrencyUtils> {
    override fun invoke(): CurrencyUtils {
        return thisInject.get<CurrencyUtils>(qualifier, parameters)
    }
}
