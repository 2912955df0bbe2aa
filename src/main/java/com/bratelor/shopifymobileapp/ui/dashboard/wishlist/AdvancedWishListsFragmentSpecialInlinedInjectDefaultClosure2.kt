package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import a4.j_2
import android.content.ComponentCallbacks
import android.content.SharedPreferences
import kotlin.jvm.internal.Lambda

class AdvancedWishListsFragmentSpecialInlinedInjectDefaultClosure2(
	private val thisInject: ComponentCallbacks,
	private val qualifier: sc.a_2?,
	private val parameters: (() -> Any?)?
) : Lambda<Any?>(0), () -> Any? {
	override fun invoke(): Any? = j_2.d(thisInject).a(parameters, SharedPreferences::class, qualifier)
}
