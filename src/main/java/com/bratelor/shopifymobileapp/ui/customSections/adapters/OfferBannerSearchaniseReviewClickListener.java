/*
 * Dispatches on kind to one of three static handlers, passing the stored item and position. Kind 0
 * goes to the offer banner adapter, 1 sends a Function1 callback to the filter select handler, and
 * any other kind goes to the reviews helpful handler.
 */
package com.bratelor.shopifymobileapp.ui.customSections.adapters;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.filter.searchanise.SearchaniseFilterValueAdapter;
import com.bratelor.shopifymobileapp.ui.reviews.adapters.BottomSheetReviewsAdapter;

public final class OfferBannerSearchaniseReviewClickListener implements View.OnClickListener {
    /**
     * Typed as Object because for kind 1 it is a Kotlin Function1 rather than an adapter.
     */
    public final Object item;
    // Selects the handler that onClick forwards to.
    public final int kind;
    public final int position;

    /**
     * Parameters come in the order position, kind, item, unlike the adapter-first order of the
     * sibling listeners. Swapping the two ints still compiles but routes the click to the wrong
     * handler.
     */
    public OfferBannerSearchaniseReviewClickListener(int position, int kind, Object item) {
        this.kind = kind;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OfferBannerCollectionAdapter.onBannerClick((OfferBannerCollectionAdapter) this.item, this.position, view);
                return;
            case 1:
                SearchaniseFilterValueAdapter.FilterSelectViewHolder.onSelectClick((kotlin.jvm.functions.Function1) this.item, this.position, view);
                return;
            default:
                BottomSheetReviewsAdapter.onHelpfulClicked((BottomSheetReviewsAdapter) this.item, this.position, view);
                return;
        }
    }
}
