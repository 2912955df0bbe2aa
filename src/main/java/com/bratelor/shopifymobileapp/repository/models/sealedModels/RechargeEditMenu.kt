/*
 * Extension giving each RechargeEditMenu type an English title. Any value not matching the five
 * listed types gets "Cancel".
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels

val RechargeEditMenu.title: String
    get() = when (this) {
        is UpdateQuantity -> "Change Quantity"
        is UpdateOrderDate -> "Change Next Order Date"
        is UpdateOrderFrequency -> "Change Order Frequency"
        is EditAddress -> "Edit Shipping Address"
        is SkipShipment -> "Skip Shipment"
        else -> "Cancel"
    }
