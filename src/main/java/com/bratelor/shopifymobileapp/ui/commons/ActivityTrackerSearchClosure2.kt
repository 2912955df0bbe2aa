/*
 * Singleton function object returning the constant label "Search" on every call.
 */
package com.bratelor.shopifymobileapp.ui.commons

internal object ActivityTrackerSearchClosure2 : () -> String {

    override fun invoke(): String {
        return "Search"
    }
}
