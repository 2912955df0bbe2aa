/*
 * Supplies SharedPreferences lazily, keeping the qualifier and parameter producer until invocation
 * and then using them to look the preferences up in the Koin scope of the given component.
 */
package com.bratelor.shopifymobileapp.ui.address

import org.koin.core.annotation.KoinInternalApi

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Adapter class for injecting SharedPreferences dependency in AddressListActivity
 */
@OptIn(KoinInternalApi::class)
class AddressListActivitySpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Lambda<SharedPreferences>(0), () -> SharedPreferences {
    /**
     * Each invocation does a new lookup, so the caller should cache the result if it needs one
     * instance.
     */
    override fun invoke(): SharedPreferences =
        callbacks.getKoinScope().get(SharedPreferences::class, qualifier, parameters)
}
