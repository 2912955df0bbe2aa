/*
 * Sends a view click to FilteredProductListActivity.onBackClick when type is 0, and otherwise to
 * RewardCampaignDialog.onCloseClick, passing the stored target and the view.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.rewards.howToEarn.RewardCampaignDialog;

public final class FilteredProductListClickListener implements View.OnClickListener {
    // Selects which screen's handler receives the click
    public final int type;
    /**
     * The target must be an instance of the class the type selects; for example, type 5 with a
     * FilteredProductListActivity target throws ClassCastException on click.
     */
    public final Object target;

    public FilteredProductListClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                FilteredProductListActivity.onBackClick((FilteredProductListActivity) target, view);
                return;
            default:
                RewardCampaignDialog.onCloseClick((RewardCampaignDialog) target, view);
                return;
        }
    }
}
