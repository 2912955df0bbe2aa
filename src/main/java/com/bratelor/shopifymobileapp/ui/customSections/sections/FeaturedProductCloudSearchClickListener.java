/*
 * Dispatches a click either to the featured product section's add-to-cart handler (mode 0) or to
 * the cloud search fragment's view handler (any other mode). It carries only a target and no extra
 * argument.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.search.cloudSearch.CloudSearchFragment;

public final class FeaturedProductCloudSearchClickListener implements View.OnClickListener {
    public final int switching_field;

    public final Object target;

    /**
     * The target comes before the mode here, unlike the three-argument listeners.
     */
    public FeaturedProductCloudSearchClickListener(Object target, int switchingField) {
        this.switching_field = switchingField;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.switching_field;
        Object target = this.target;
        switch (mode) {
            case 0:
                FeaturedProductSection.onAddToCartClicked((FeaturedProductSection) target, view);
                return;
            default:
                // Target must be the cloud search fragment.
                CloudSearchFragment.onViewClicked((CloudSearchFragment) target, view);
                return;
        }
    }
}
