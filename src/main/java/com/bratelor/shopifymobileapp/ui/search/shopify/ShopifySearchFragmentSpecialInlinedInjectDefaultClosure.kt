/*
 * Supplies an AddToCartController on demand by looking it up in the Koin scope of the given
 * ComponentCallbacks, passing through the optional qualifier and parameters. Each call does a
 * fresh lookup, and the Koin declaration decides whether that returns a shared instance.
 */
@file:OptIn(KoinInternalApi::class)

package com.bratelor.shopifymobileapp.ui.search.shopify

import org.koin.core.annotation.KoinInternalApi

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ShopifySearchFragmentSpecialInlinedInjectDefaultClosure(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AddToCartController {
    override fun invoke(): AddToCartController =
        componentCallbacks.getKoinScope().get(AddToCartController::class, qualifier, parameters)
}
