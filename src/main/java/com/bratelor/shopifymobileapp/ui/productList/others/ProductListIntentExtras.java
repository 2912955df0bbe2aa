/*
 * Reads the list stored in an Intent under the key "data".
 */
package com.bratelor.shopifymobileapp.ui.productList.others;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;

public final class ProductListIntentExtras {
    public static Serializable getProductListDataExtra(final Intent intent) {
        // Only the container is checked as an ArrayList; its elements keep whatever types the
        // sender put in.
        return intent.getSerializableExtra("data", ArrayList.class);
    }
}
