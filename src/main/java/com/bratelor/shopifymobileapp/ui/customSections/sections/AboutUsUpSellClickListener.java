/*
 * Routes a view click to one of two static handlers, picked by an int fixed at construction. Mode
 * 0 sends the about-us section and its section data to the section's button handler, and any other
 * mode sends the up-sell adapter and its product to the holder's detail handler. Both objects are
 * stored untyped and cast only when clicked.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections;

import android.view.View;

import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.UpSellCrossSellProducts;
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.UpSellCrossSellAdapter;

public final class AboutUsUpSellClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; 1, 5 or -2 all take the default branch.
     */
    public final int switching_field;

    public final Object target;

    public final Object argument;

    public AboutUsUpSellClickListener(int switchingField, Object target, Object argument) {
        this.switching_field = switchingField;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.switching_field;
        Object argument = this.argument;
        Object target = this.target;
        switch (mode) {
            case 0:
                // A non-null target or argument of the wrong type throws ClassCastException here,
                // at click time rather than at construction.
                AboutUsSection.onButtonClick((AboutUsSection) target, (AppSectionData) argument, view);
                return;
            default:
                UpSellCrossSellAdapter.SquareTypeHolder.onDetailClick((UpSellCrossSellAdapter) target, (UpSellCrossSellProducts) argument, view);
                return;
        }
    }
}
