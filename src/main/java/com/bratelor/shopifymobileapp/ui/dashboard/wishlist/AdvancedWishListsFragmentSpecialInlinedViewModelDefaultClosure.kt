/*
 * Returns the same captured fragment on every call, serving as a zero-argument fragment producer.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class AdvancedWishListsFragmentSpecialInlinedViewModelDefaultClosure(
	private val thisViewModel: Fragment
) : Lambda<Fragment>(0), () -> Fragment {
	override fun invoke(): Fragment = thisViewModel
}
