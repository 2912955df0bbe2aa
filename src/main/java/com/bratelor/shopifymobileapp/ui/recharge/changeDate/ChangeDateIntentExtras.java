/*
 * Reads the Recharge subscription that a sending screen put into an Intent under the key
 * "subscription", typed as RechargeSubscription.
 */
package com.bratelor.shopifymobileapp.ui.recharge.changeDate;

import android.content.Intent;

import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscription;

import java.io.Serializable;

public final class ChangeDateIntentExtras {
    public static Serializable getSubscriptionExtra(final Intent intent) {
        // Callers receive a Serializable and cast it to RechargeSubscription.
        return intent.getSerializableExtra("subscription", RechargeSubscription.class);
    }
}
