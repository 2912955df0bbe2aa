/*
 * Wraps a Koin lookup as a no-argument function. The file-level opt-in is required because
 * getKoinScope belongs to Koin's internal API.
 */
@file:OptIn(KoinInternalApi::class)

package com.bratelor.shopifymobileapp.ui.productDetail

import org.koin.core.annotation.KoinInternalApi

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

import android.content.ComponentCallbacks

import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract

import kotlin.jvm.internal.Lambda

import org.koin.core.qualifier.Qualifier

/**
 * Lazily resolves [RecentlyViewedProductsContract] from the Koin scope of the component.
 */
class ProductDetailActivitySpecialInlinedInjectDefaultClosure(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<Any>(0), Function0<Any> {
    /**
     * Each invoke asks the component's scope again, using the stored qualifier and parameters. A
     * null qualifier selects the default, unqualified definition.
     */
    override fun invoke(): RecentlyViewedProductsContract =
        componentCallbacks.getKoinScope().get(RecentlyViewedProductsContract::class, qualifier, parameters)
}
