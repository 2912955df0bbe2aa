/*
 * Shows the discount entries from the constructor list as rows, one per entry, and hands the
 * tapped entry to the caller's callback. RecyclerView inflates each row in onCreateViewHolder and
 * fills it in onBindViewHolder. The adapter only reads the list, so the caller owns any change to
 * it and must notify the adapter itself.
 */
package com.bratelor.shopifymobileapp.ui.wallet.discounts

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyDiscountItem
import com.bratelor.shopifymobileapp.databinding.ItemRedeemRewardPointsBinding
import java.util.ArrayList
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RewardifyDiscountsAdapter(
    private val options: ArrayList<RewardifyDiscountItem>,
    private val onRedeemOption: (RewardifyDiscountItem) -> Unit
) : RecyclerView.Adapter<ViewBindingHolder<ItemRedeemRewardPointsBinding>>(), KoinComponent {

    /**
     * Resolved lazily through Koin on first access, so CurrencyUtils must be registered before the
     * first row binds.
     */
    private val currencyUtils: CurrencyUtils by inject()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemRedeemRewardPointsBinding> {
        val binding = ItemRedeemRewardPointsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewBindingHolder(binding)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewBindingHolder<ItemRedeemRewardPointsBinding>, position: Int) {
        val item = options[position]
        holder.let {
            val binding = it.binding
            // A null amountType falls back to the word Fixed, so an item with no type reads "Fixed
            // <formatted amount> off".
            binding.tvRedeemPercentage.text =
                "${item.amountType ?: "Fixed"} ${currencyUtils.getFormattedPrice(item.amount)} off"
            binding.tvRedeemMessage.text = item.code ?: ""
            binding.btnRedeem.text = "Copy"
            // The tap does no copying here; it only passes the entry to onRedeemOption, which
            // decides what Copy means.
            binding.btnRedeem.setOnClickListener { onRedeemOption(options[position]) }
        }
    }
}
