/*
 * Fetches the DownloadItemsContract from Koin for the given component on each invocation, passing
 * along the optional qualifier and parameter supplier. Koin throws when the definition is missing.
 */
package com.bratelor.shopifymobileapp.ui.splash

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.db.contracts.DownloadItemsContract
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SplashActivitySpecialInlinedInjectDefaultClosure5(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<DownloadItemsContract> {
    override fun invoke(): DownloadItemsContract {
        return thisInject.get<DownloadItemsContract>(qualifier, parameters)
    }
}
