package com.bratelor.shopifymobileapp.ui.dashboard.cart

import androidx.activity.result.ActivityResult

/** Default result callback; the result is ignored. */
internal object CartFragmentStartActivityForResultClosure : (ActivityResult) -> Unit {
    /**
     * This is a single shared object, so passing it creates nothing per launch.
     */
    override fun invoke(it: ActivityResult) {}
}
