package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.photoLoader.PhotoLoader
import a4.j_2

/**
 * Resolves PhotoLoader from the dependency scope of the given component.
 */
class BoostProductListActivitySpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: sc.a_2?,
    private val parameters: Function0<*>?
) : Function0<PhotoLoader> {

    override fun invoke(): PhotoLoader =
        j_2.d(callbacks).a(parameters, PhotoLoader::class, qualifier)
}
