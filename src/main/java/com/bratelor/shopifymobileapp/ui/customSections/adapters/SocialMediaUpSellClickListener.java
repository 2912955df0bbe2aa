/*
 * Pairs an adapter with the data item it shows, rather than a position. On click it passes both,
 * with the view, to the social media item handler when kind is 0, or to the up-sell portrait
 * add-to-cart handler for any other kind.
 */
package com.bratelor.shopifymobileapp.ui.customSections.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionDataItem;
import com.bratelor.shopifymobileapp.repository.models.responseModel.UpSellCrossSellProducts;
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.UpSellCrossSellAdapter;

public final class SocialMediaUpSellClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    /**
     * An AppSectionDataItem for kind 0 and an UpSellCrossSellProducts otherwise; both casts happen
     * only at click time.
     */
    public final Object item;
    // Selects the handler that onClick forwards to.
    public final int kind;

    /**
     * Because the item reference itself is captured, the handler gets that same object even if the
     * adapter later reorders its list.
     */
    public SocialMediaUpSellClickListener(RecyclerView.Adapter adapter, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SocialMediaAdapter.onSocialMediaItemClick((SocialMediaAdapter) this.adapter, (AppSectionDataItem) this.item, view);
                return;
            default:
                UpSellCrossSellAdapter.PortraitTypeHolder.onAddToCartClick((UpSellCrossSellAdapter) this.adapter, (UpSellCrossSellProducts) this.item, view);
                return;
        }
    }
}
