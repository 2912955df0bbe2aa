/*
 * Lets a ViewPager2 apply the featured-collection carousel's static page transform, passing each
 * page and its scroll position together with one float fixed at construction.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class FeaturedCollectionCarouselPageTransformer implements ViewPager2.PageTransformer {
    public final float transformValue;

    public FeaturedCollectionCarouselPageTransformer(float transformValue) {
        this.transformValue = transformValue;
    }

    @Override
    public final void transformPage(View view, float position) {
        // The stored value comes first, then position, then the page view.
        FeaturedCollectionCarouselSection.transformPage(this.transformValue, position, view);
    }
}
