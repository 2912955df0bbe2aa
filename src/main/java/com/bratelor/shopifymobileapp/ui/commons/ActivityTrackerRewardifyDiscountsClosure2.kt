/*
 * Singleton function object that always returns one fixed screen label, "Rewardify — Discounts".
 */
package com.bratelor.shopifymobileapp.ui.commons

internal object ActivityTrackerRewardifyDiscountsClosure2 : () -> String {

    override fun invoke(): String {
        return "Rewardify — Discounts"
    }
}
