/*
 * Supplies a PhotoLoader from the Koin scope behind the ComponentCallbacks. The optional qualifier
 * and parameter producer are forwarded as given, and a failed lookup surfaces as Koin's exception
 * from get.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.photoLoader.PhotoLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

class WishListFragmentSpecialInlinedInjectDefaultClosure4(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: Function0<ParametersHolder>?
) : Function0<PhotoLoader> {
    /**
     * The opt-in covers the internal getKoinScope call, and each invoke repeats the lookup.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): PhotoLoader = callbacks.getKoinScope().get<PhotoLoader>(qualifier, parameters)
}
