/*
 * Takes no input and always yields the same label, "Select Delivery Options".
 */
package com.bratelor.shopifymobileapp.ui.commons

internal object ActivityTrackerSelectDeliveryOptionsClosure2 : () -> String {

    override fun invoke(): String {
        return "Select Delivery Options"
    }
}
