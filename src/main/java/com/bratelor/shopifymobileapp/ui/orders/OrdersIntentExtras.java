/*
 * Reads the order edge that a sending screen put into an Intent under the key "order", typed as
 * OrdersEdge.
 */
package com.bratelor.shopifymobileapp.ui.orders;

import android.content.Intent;

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.OrdersEdge;

import java.io.Serializable;

public final class OrdersIntentExtras {
    public static Serializable getOrderExtra(final Intent intent) {
        // Callers get a Serializable back and cast it to OrdersEdge themselves.
        return intent.getSerializableExtra("order", OrdersEdge.class);
    }
}
