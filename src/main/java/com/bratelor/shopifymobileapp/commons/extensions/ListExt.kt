/*
 * Small collection helpers: a checked cast of list elements, Shopify cart attributes for the
 * device, null-tolerant list checks and copies, and a plus that returns a new list.
 */
package com.bratelor.shopifymobileapp.commons.extensions

import com.shopify.buy3.Storefront.AttributeInput
import java.util.ArrayList

@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> List<*>.checkItemsAre(): List<T> {
    // Null elements also fail, since null is never an instance of T : Any; an empty list passes.
    if (!all { it is T })
        throw NullPointerException()
    return this as List<T>
}

fun ArrayList<AttributeInput>.addDeviceDetails(deviceId: String) {
    // Appends the device id first, then the fixed source attribute.
    add(AttributeInput("device_id", deviceId))
    add(AttributeInput("source", "HulkMobileAppBuilder-Android"))
}

@JvmName("addDeviceDetailsTo") fun addDeviceDetails(list: ArrayList<AttributeInput>, deviceId: String) = list.addDeviceDetails(deviceId)

fun List<*>?.isListOfNulls(): Boolean {
    // An empty list also counts, because all is true when there are no elements.
    return this == null || all { it == null }
}

fun <T> java.util.ArrayList<T>?.orEmptyList(): java.util.ArrayList<T> {
    return this ?: java.util.ArrayList()
}

public operator fun <T> Collection<T>.plus(element: T): List<T> {
    // The receiver is not modified; the result is a fresh list of size + 1.
    val result = ArrayList<T>(size + 1)
    result.addAll(this)
    result.add(element)
    return result
}

fun <T> List<T>?.toArrayList(): java.util.ArrayList<T> {
    // Copies even a non-null list, so changes to the result never reach the source.
    return java.util.ArrayList(this ?: java.util.ArrayList())
}

@JvmName("toArrayListOf") fun <T> toArrayList(list: List<T>?) = list.toArrayList()
