package com.bratelor.shopifymobileapp.commons.extensions

import b9.d_2
import java.util.ArrayList

@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> List<*>.checkItemsAre(): List<T> {
    if (!all { it is T })
        throw NullPointerException()
    return this as List<T>
}

fun ArrayList<d_2>.addDeviceDetails(deviceId: String) {
    add(d_2("device_id", deviceId))
    add(d_2("source", "HulkMobileAppBuilder-Android"))
}

fun List<*>?.isListOfNulls(): Boolean {
    return isNullOrEmpty() || all { it == null }
}

fun <T> java.util.ArrayList<T>?.orEmptyList(): java.util.ArrayList<T> {
    return this ?: java.util.ArrayList()
}

public operator fun <T> Collection<T>.plus(element: T): List<T> {
    val result = ArrayList<T>(size + 1)
    result.addAll(this)
    result.add(element)
    return result
}

fun <T> List<T>?.toArrayList(): java.util.ArrayList<T> {
    return java.util.ArrayList(this ?: java.util.ArrayList())
}
