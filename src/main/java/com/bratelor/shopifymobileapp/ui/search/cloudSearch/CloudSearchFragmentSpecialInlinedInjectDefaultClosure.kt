/*
 * Supplies an AddToCartController from Koin for the given component. Each call to invoke resolves
 * it again from the component's Koin scope, using the stored qualifier and optional parameters.
 * Any caching is up to the caller, and Koin throws if no definition matches.
 */
@file:OptIn(KoinInternalApi::class)

package com.bratelor.shopifymobileapp.ui.search.cloudSearch

import org.koin.core.annotation.KoinInternalApi

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CloudSearchFragmentSpecialInlinedInjectDefaultClosure(private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<AddToCartController> {
    override fun invoke(): AddToCartController =
        componentCallbacks.getKoinScope().get(AddToCartController::class, qualifier, parameters)
}
