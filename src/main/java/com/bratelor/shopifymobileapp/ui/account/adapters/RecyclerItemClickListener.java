/*
 * Routes one view click to a static handler on one of four adapter classes, chosen by an integer
 * code. Each listener holds the adapter, the item position and the code it was built with, and
 * passes the adapter, that position and the clicked view to the handler.
 */
package com.bratelor.shopifymobileapp.ui.account.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.ui.customSections.adapters.InstagramAdapter;
import com.bratelor.shopifymobileapp.ui.filter.searchanise.SearchaniseFilterOptionsAdapter;
import com.bratelor.shopifymobileapp.ui.reviews.adapters.BottomSheetQuestionsAdapter;

public final class RecyclerItemClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int type;

    public final RecyclerView.Adapter adapter;

    public final int position;

    /**
     * The position is stored when the listener is built, so if items shift before a click, the
     * handler still gets the old index.
     */
    public RecyclerItemClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        RecyclerView.Adapter adapter = this.adapter;
        // The adapter is cast to the class that matches the type code, so an adapter paired with
        // the wrong code throws ClassCastException only when the click happens.
        switch (type) {
            case 0:
                RecentlyViewedProductsAdapter.onItemClick((RecentlyViewedProductsAdapter) adapter, position, view);
                break;
            case 1:
                InstagramAdapter.SmallSlideHolder.handleCardClick((InstagramAdapter) adapter, position, view);
                break;
            case 2:
                SearchaniseFilterOptionsAdapter.onFilterClick((SearchaniseFilterOptionsAdapter) adapter, position, view);
                break;
            // Any code other than 0, 1 or 2, such as 3 or -1, reaches the questions upvote
            // handler.
            default:
                BottomSheetQuestionsAdapter.onUpvoteClick((BottomSheetQuestionsAdapter) adapter, position, view);
                break;
        }
    }
}
