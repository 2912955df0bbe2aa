package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import a4.j_2
import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import kotlin.jvm.internal.Lambda

class AdvancedWishListsFragmentSpecialInlinedInjectDefaultClosure(
	private val thisInject: ComponentCallbacks,
	private val qualifier: sc.a_2?,
	private val parameters: (() -> Any?)?
) : Lambda<Any?>(0), () -> Any? {
	override fun invoke(): Any? = j_2.d(thisInject).a(parameters, ProgressUtil::class, qualifier)
}
