/*
 * Lets a ViewPager2 apply the recently viewed section's static page transform, passing the fixed
 * float from construction, the position and each page.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class RecentlyViewedPageTransformer implements ViewPager2.PageTransformer {
    public final float transformValue;

    public RecentlyViewedPageTransformer(float transformValue) {
        this.transformValue = transformValue;
    }

    @Override
    public final void transformPage(View view, float position) {
        // The argument order is value, then position, then view.
        RecentlyViewedSection.transformPage(this.transformValue, position, view);
    }
}
