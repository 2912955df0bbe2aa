/*
 * Declares one callback method that takes no arguments and returns nothing, for implementers to
 * supply.
 */
package com.bratelor.shopifymobileapp.ui.address;

public interface DeleteAddressCallback {
    void onDelete();
}
