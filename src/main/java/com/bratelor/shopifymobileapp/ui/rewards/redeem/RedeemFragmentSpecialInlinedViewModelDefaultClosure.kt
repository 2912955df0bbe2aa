/*
 * Hands back the stored fragment on every call, acting as a zero-argument fragment producer.
 */
package com.bratelor.shopifymobileapp.ui.rewards.redeem

import androidx.fragment.app.Fragment

class RedeemFragmentSpecialInlinedViewModelDefaultClosure(private val thisViewModel: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return thisViewModel
    }
}
