/*
 * Supplies a ProgressUtil on demand by looking it up in the Koin scope of the given
 * ComponentCallbacks, passing through the optional qualifier and parameters. Each call does a
 * fresh lookup, and the Koin declaration decides whether that returns a shared instance.
 */
@file:OptIn(KoinInternalApi::class)

package com.bratelor.shopifymobileapp.ui.search.shopify

import org.koin.core.annotation.KoinInternalApi

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ShopifySearchFragmentSpecialInlinedInjectDefaultClosure2(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ProgressUtil {
    override fun invoke(): ProgressUtil =
        componentCallbacks.getKoinScope().get(ProgressUtil::class, qualifier, parameters)
}
