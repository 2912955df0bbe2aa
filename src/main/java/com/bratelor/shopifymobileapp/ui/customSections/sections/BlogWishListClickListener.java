/*
 * Sends a click either to the blog section's view-all handler (mode 0) or to the wish-list
 * selection adapter's item handler (any other mode). Target, argument and mode are fixed when the
 * listener is built, and the clicked view is passed through unchanged.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections;

import android.view.View;

import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder;
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListModel;
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData;
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.WishListSelectionAdapter;

public final class BlogWishListClickListener implements View.OnClickListener {
    public final int switching_field;

    public final Object target;

    public final Object argument;

    public BlogWishListClickListener(int switchingField, Object target, Object argument) {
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
                BlogSection.onViewAllClick((BlogSection) target, (AppSectionData) argument, view);
                return;
            default:
                // Here target must be the wish-list model and argument the binding holder, so the
                // roles differ from the mode-0 branch, where target is the section.
                WishListSelectionAdapter.onItemClick((AdvancedWishListModel) target, (ViewBindingHolder) argument, view);
                return;
        }
    }
}
