package com.bratelor.shopifymobileapp.ui.productDetail

import a4.j_2

import android.content.ComponentCallbacks

import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract

import kotlin.jvm.internal.Lambda

import sc.a_2

/**
 * Lazily resolves [RecentlyViewedProductsContract] from the Koin scope of the component.
 */
class ProductDetailActivitySpecialInlinedInjectDefaultClosure(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: Function0<*>?
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): RecentlyViewedProductsContract =
        j_2.d(componentCallbacks).a(parameters,
            RecentlyViewedProductsContract::class,qualifier)
}
