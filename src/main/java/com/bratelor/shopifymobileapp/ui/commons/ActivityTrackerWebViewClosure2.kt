/*
 * No-argument function object that always returns the fixed label "WebView".
 */
package com.bratelor.shopifymobileapp.ui.commons

internal object ActivityTrackerWebViewClosure2 : () -> String {

    override fun invoke(): String {
        return "WebView"
    }
}
