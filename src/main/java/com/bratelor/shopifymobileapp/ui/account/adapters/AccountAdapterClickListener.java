/*
 * Routes a view click to one of two static handlers, chosen by an integer code fixed at
 * construction, and passes along the stored adapter, item and clicked view. Code 0 calls the
 * account menu handler with the item as a MyAccount. Every other code calls the custom block
 * handler with the item as an AppProductCustomBlock.
 */
package com.bratelor.shopifymobileapp.ui.account.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppProductCustomBlock;
import com.bratelor.shopifymobileapp.repository.models.sealedModels.MyAccount;
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.CustomBlocksAdapter;

public final class AccountAdapterClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int type;

    /**
     * Cast at click time, so its runtime class must suit the handler the code picks or a
     * ClassCastException is thrown.
     */
    public final Object item;

    public final RecyclerView.Adapter adapter;

    public AccountAdapterClickListener(RecyclerView.Adapter adapter, Object item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AccountMenusAdapter.onItemClick((AccountMenusAdapter) this.adapter, (MyAccount) this.item, view);
                break;
            default:
                CustomBlocksAdapter.onBlockClick((CustomBlocksAdapter) this.adapter, (AppProductCustomBlock) this.item, view);
                break;
        }
    }
}
