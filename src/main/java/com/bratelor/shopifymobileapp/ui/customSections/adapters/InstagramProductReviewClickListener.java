/*
 * One listener class serves three adapters. Kind 0 routes to the Instagram small-slide card
 * handler, 1 to the product image item handler, and any other value to the questions down-vote
 * handler. Each handler receives the captured adapter, the position and the clicked view.
 */
package com.bratelor.shopifymobileapp.ui.customSections.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ProductImageAdapter;
import com.bratelor.shopifymobileapp.ui.reviews.adapters.BottomSheetQuestionsAdapter;

public final class InstagramProductReviewClickListener implements View.OnClickListener {
    /**
     * Held as the general RecyclerView.Adapter and cast to the concrete adapter only at click
     * time.
     */
    public final RecyclerView.Adapter adapter;
    // Selects the handler that onClick forwards to.
    public final int kind;
    public final int position;

    public InstagramProductReviewClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                InstagramAdapter.SmallSlideHolder.handleCardClick((InstagramAdapter) this.adapter, this.position, view);
                return;
            case 1:
                ProductImageAdapter.dispatchItemClick((ProductImageAdapter) this.adapter, this.position, view);
                return;
            // Default covers every kind except 0 and 1; kind 2 and kind 7, for example, both reach
            // onDownVoteClick.
            default:
                BottomSheetQuestionsAdapter.onDownVoteClick((BottomSheetQuestionsAdapter) this.adapter, this.position, view);
                return;
        }
    }
}
