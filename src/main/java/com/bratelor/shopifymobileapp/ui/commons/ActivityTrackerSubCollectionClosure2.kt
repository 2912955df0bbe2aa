/*
 * Singleton function object returning the fixed label "Sub collection" when invoked.
 */
package com.bratelor.shopifymobileapp.ui.commons

internal object ActivityTrackerSubCollectionClosure2 : () -> String {

    override fun invoke(): String {
        return "Sub collection"
    }
}
