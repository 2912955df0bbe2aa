/*
 * Supplies SharedPreferences on demand. Each invoke looks up the type in the Koin scope of the
 * given component and passes the optional qualifier and parameter producer on unchanged. The
 * returned instance is whatever that scope binds.
 */
package com.bratelor.shopifymobileapp.ui.webView

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

// Resolves SharedPreferences from the component's scope
internal class WebViewActivitySpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SharedPreferences {
    /**
     * getKoinScope belongs to Koin's internal API, which needs this opt-in.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): SharedPreferences = callbacks.getKoinScope().get(
        SharedPreferences::class,
        qualifier,
        parameters
    )
}
