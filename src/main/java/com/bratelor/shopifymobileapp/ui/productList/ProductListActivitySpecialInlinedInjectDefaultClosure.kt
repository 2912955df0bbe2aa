/*
 * Supplies SharedPreferences on demand from Koin. Each invoke resolves the instance from the scope
 * of the given component callbacks, using the stored qualifier and optional parameters producer.
 * Nothing is cached in this class, so every call asks the scope again.
 */
@file:OptIn(KoinInternalApi::class)

package com.bratelor.shopifymobileapp.ui.productList

import org.koin.core.annotation.KoinInternalApi

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ProductListActivitySpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<SharedPreferences> {
    override fun invoke(): SharedPreferences =
        callbacks.getKoinScope().get(SharedPreferences::class, qualifier, parameters)
}
