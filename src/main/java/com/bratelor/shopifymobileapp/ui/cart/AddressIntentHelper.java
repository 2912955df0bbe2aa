/*
 * Reads the "selectedAddress" extra of an intent as an AddressEdge, yielding null when it is
 * missing or of another class.
 */
package com.bratelor.shopifymobileapp.ui.cart;

import android.content.Intent;

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.AddressEdge;

import java.io.Serializable;

public final class AddressIntentHelper {

    public static Serializable getSelectedAddress(Intent intent) {
        return intent.getSerializableExtra("selectedAddress", AddressEdge.class);
    }
}
