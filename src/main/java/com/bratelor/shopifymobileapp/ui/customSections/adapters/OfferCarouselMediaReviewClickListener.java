/*
 * Sends each click, with the adapter and position captured at bind time, to the offer carousel
 * banner handler for kind 0, the product media handler for kind 1, or the reviews not-helpful
 * handler for any other kind.
 */
package com.bratelor.shopifymobileapp.ui.customSections.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ProductMediaRecyclerAdapter;
import com.bratelor.shopifymobileapp.ui.reviews.adapters.BottomSheetReviewsAdapter;

public final class OfferCarouselMediaReviewClickListener implements View.OnClickListener {
    /**
     * Its concrete class must match kind, because onClick casts it without checking.
     */
    public final RecyclerView.Adapter adapter;
    // Selects the handler that onClick forwards to.
    public final int kind;
    public final int position;

    public OfferCarouselMediaReviewClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OfferBannerCollectionCarouselAdapter.onCarouselBannerClick((OfferBannerCollectionCarouselAdapter) this.adapter, this.position, view);
                return;
            case 1:
                ProductMediaRecyclerAdapter.handleMediaClick((ProductMediaRecyclerAdapter) this.adapter, this.position, view);
                return;
            // The helpful handler in OfferBannerSearchaniseReviewClickListener also reaches
            // BottomSheetReviewsAdapter through its default branch, so both review votes depend on
            // kind falling past the other cases.
            default:
                BottomSheetReviewsAdapter.onNotHelpfulClicked((BottomSheetReviewsAdapter) this.adapter, this.position, view);
                return;
        }
    }
}
