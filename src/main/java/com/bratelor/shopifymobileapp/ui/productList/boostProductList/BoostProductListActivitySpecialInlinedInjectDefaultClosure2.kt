/*
 * Provides a PhotoLoader on demand from the Koin scope tied to the given component, using the
 * stored qualifier and parameter definition. The lookup is deferred until the first invoke.
 */
@file:OptIn(KoinInternalApi::class)

package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import org.koin.core.annotation.KoinInternalApi

import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.photoLoader.PhotoLoader

/**
 * Resolves PhotoLoader from the dependency scope of the given component.
 */
class BoostProductListActivitySpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<PhotoLoader> {

    /**
     * Each invocation asks the scope again, and the PhotoLoader definition decides whether the
     * result is shared. If no definition matches the type and qualifier, Koin throws.
     */
    override fun invoke(): PhotoLoader =
        callbacks.getKoinScope().get(PhotoLoader::class, qualifier, parameters)
}
