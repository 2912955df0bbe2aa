/*
 * Forwards a click to the featured collection slider's section handler for mode 0, or to the home
 * screen's cart-menu handler for any other mode. The section data and the slider are passed in
 * target-then-argument order.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections;

import android.view.MenuItem;
import android.view.View;

import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData;
import com.bratelor.shopifymobileapp.ui.home.HomeActivity;

public final class FeaturedSliderHomeMenuClickListener implements View.OnClickListener {
    public final int switching_field;

    public final Object target;

    public final Object argument;

    public FeaturedSliderHomeMenuClickListener(int switchingField, Object target, Object argument) {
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
                // Target is the section data and argument the slider section.
                FeaturedCollectionSliderSection.onSectionClick((AppSectionData) target, (FeaturedCollectionSliderSection) argument, view);
                return;
            default:
                // Target must be the home activity and argument its menu item.
                HomeActivity.onCartMenuClick((HomeActivity) target, (MenuItem) argument, view);
                return;
        }
    }
}
