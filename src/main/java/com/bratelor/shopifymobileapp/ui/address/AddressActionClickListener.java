/*
 * Dispatches a click to one of three static handlers by an integer code fixed at construction,
 * handing each the stored target and the clicked view. Code 0 calls the address dialog's country
 * field handler, and 1 calls the product list's secondary click handler. Any other value calls the
 * reward campaign dialog's positive click handler.
 */
package com.bratelor.shopifymobileapp.ui.address;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.filteredProductList.FilteredProductListActivity;
import com.bratelor.shopifymobileapp.ui.rewards.howToEarn.RewardCampaignDialog;

public final class AddressActionClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int type;

    /**
     * Cast per case at click time, so a mismatch with the code throws a ClassCastException.
     */
    public final Object target;

    public AddressActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                AddUpdateAddressDialog.onCountryFieldClick((AddUpdateAddressDialog) target, view);
                break;
            case 1:
                FilteredProductListActivity.handleSecondaryClick((FilteredProductListActivity) target, view);
                break;
            default:
                RewardCampaignDialog.onPositiveClick((RewardCampaignDialog) target, view);
                break;
        }
    }
}
