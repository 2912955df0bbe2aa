/*
 * Serves as a zero-argument factory for the wallet screen binding, built from the stored
 * activity's layout inflater.
 */
package com.bratelor.shopifymobileapp.ui.wallet.transactions

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.bratelor.shopifymobileapp.databinding.ActivityWalletBinding

import kotlin.jvm.internal.Lambda

// Inflates the wallet screen binding with the activity's layout inflater.
class WalletActivitySpecialInlinedViewBindingClosure(
    private val activity: AppCompatActivity,
) : Lambda<ActivityWalletBinding>(0),
    () -> ActivityWalletBinding {
    /**
     * Each call inflates a new, separate view hierarchy that is not attached to any parent.
     */
    override fun invoke(): ActivityWalletBinding = ActivityWalletBinding.inflate(activity.layoutInflater)
}
