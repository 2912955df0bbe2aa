/*
 * Attaches scroll handling to a linear layout so that load-more events ask the wallet activity to
 * load more transactions.
 */
package com.bratelor.shopifymobileapp.ui.wallet.transactions

import androidx.recyclerview.widget.LinearLayoutManager

import com.bratelor.shopifymobileapp.commons.utils.OnScrollListener

class WalletActivitySetupRewardifyTransactionsAdapterClosure(
    linearLayoutManager: LinearLayoutManager,
    private val activity: WalletActivity,
) : OnScrollListener(linearLayoutManager, true) {
    /**
     * Position updates are ignored; only load-more events reach the activity.
     */
    override fun onPosition(position: Int) {
        // Do nothing
    }

    override fun onLoadMore() {
        activity.onLoadMoreTransactions()
    }
}
