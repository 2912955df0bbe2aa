/*
 * Returns the stored fragment itself on every call, acting as a zero-argument producer of that
 * Fragment.
 */
package com.bratelor.shopifymobileapp.ui.account

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class AccountFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke() = fragment
}
