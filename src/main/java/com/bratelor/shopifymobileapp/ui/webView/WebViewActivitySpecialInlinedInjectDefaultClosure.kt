package com.bratelor.shopifymobileapp.ui.webView

import a4.j_2
import android.content.ComponentCallbacks
import android.content.SharedPreferences

// Resolves SharedPreferences from the component's scope
internal class WebViewActivitySpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: sc.a_2?,
    private val parameters: (() -> Any)?
) : () -> Any? {
    override fun invoke(): Any? = j_2.d(callbacks).a(
        parameters,
        SharedPreferences::class,
        qualifier
    )
}
