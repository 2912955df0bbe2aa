/*
 * Lazily gets SharedPreferences from the Koin scope tied to the given component, using the
 * optional qualifier and parameters.
 */
@file:OptIn(KoinInternalApi::class)

package com.bratelor.shopifymobileapp.ui.productList.others

import org.koin.core.annotation.KoinInternalApi

import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import kotlin.jvm.internal.Lambda

class OtherProductsListActivitySpecialInlinedInjectDefaultClosure
constructor(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<Any>(0), Function0<Any> {
    // The result is typed as Any, so callers must cast it. Koin throws here if the scope has no
    // matching definition.
    override fun invoke(): Any =
        callbacks.getKoinScope().get(SharedPreferences::class, qualifier, parameters)

}
