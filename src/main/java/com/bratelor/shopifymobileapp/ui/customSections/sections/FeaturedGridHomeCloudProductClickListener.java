/*
 * Routes a click to one of three static handlers by mode: 0 goes to the featured grid section, 1
 * to the home screen's search-menu handler, and every other value to the cloud product adapter's
 * quick-add button handler. Target and argument are cast to the types of the chosen branch only
 * when the click happens.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections;

import android.view.MenuItem;
import android.view.View;

import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData;
import com.bratelor.shopifymobileapp.data.models.search.cloudSearch.CloudSearchProduct;
import com.bratelor.shopifymobileapp.ui.home.HomeActivity;
import com.bratelor.shopifymobileapp.ui.search.cloudSearch.CloudProductListAdapter;

public final class FeaturedGridHomeCloudProductClickListener implements View.OnClickListener {
    public final int switching_field;

    public final Object target;

    public final Object argument;

    public FeaturedGridHomeCloudProductClickListener(int switchingField, Object target, Object argument) {
        this.switching_field = switchingField;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.switching_field;
        Object argument = this.argument;
        Object target = this.target;
        switch (mode) {
            case 0:
                // Target holds the section data and argument the grid section.
                FeaturedCollectionGridSection.onSectionClick((AppSectionData) target, (FeaturedCollectionGridSection) argument, view);
                return;
            case 1:
                // Only mode 1 reaches this branch; target must be the home activity and argument
                // its menu item.
                HomeActivity.onSearchMenuClick((HomeActivity) target, (MenuItem) argument, view);
                return;
            default:
                // Modes 2, 3 or -1 all land here, with target the product and argument the
                // adapter.
                CloudProductListAdapter.onQuickAddButtonClick((CloudSearchProduct) target, (CloudProductListAdapter) argument, view);
                return;
        }
    }
}
