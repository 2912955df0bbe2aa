/*
 * Supplies an AddToCartController from the Koin scope of the given component, passing the optional
 * qualifier and parameter definition through unchanged.
 */
@file:OptIn(KoinInternalApi::class)

package com.bratelor.shopifymobileapp.ui.search.searchanise

import org.koin.core.annotation.KoinInternalApi

import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController

class SearchaniseFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AddToCartController {

    override fun invoke(): AddToCartController {
        // Looks the controller up again on every call; whether the same instance comes back
        // depends on how it is declared in Koin.
        return callbacks.getKoinScope().get(AddToCartController::class, qualifier, parameters)
    }

}
