package com.bratelor.shopifymobileapp.ui.wishlist

import a4.j_2
import android.content.ComponentCallbacks
import android.content.SharedPreferences

// Resolves SharedPreferences from the injection scope of the given component.
class AdvancedWishListsActivitySpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: sc.a_2?,
    private val parameters: (() -> Any?)?
) : () -> Any? {
    override operator fun invoke(): Any? =
        j_2.d(callbacks).a(parameters, SharedPreferences::class, qualifier)
}
