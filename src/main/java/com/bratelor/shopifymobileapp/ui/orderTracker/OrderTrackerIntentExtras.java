/*
 * Reads the order detail that a sending screen put into an Intent under the key "orderDetail",
 * typed as OrderDetail.
 */
package com.bratelor.shopifymobileapp.ui.orderTracker;

import android.content.Intent;

import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderDetail;

import java.io.Serializable;

public final class OrderTrackerIntentExtras {
    public static Serializable getOrderDetailExtra(Intent intent) {
        // Callers get a Serializable back and cast it to OrderDetail themselves.
        return intent.getSerializableExtra("orderDetail", OrderDetail.class);
    }
}
