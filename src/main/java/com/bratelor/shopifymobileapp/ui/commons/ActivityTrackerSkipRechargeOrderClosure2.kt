/*
 * Always yields "Skip Subscription Order" as a label, whatever the caller's state.
 */
package com.bratelor.shopifymobileapp.ui.commons

internal object ActivityTrackerSkipRechargeOrderClosure2 : () -> String {

    override fun invoke(): String {
        return "Skip Subscription Order"
    }
}
