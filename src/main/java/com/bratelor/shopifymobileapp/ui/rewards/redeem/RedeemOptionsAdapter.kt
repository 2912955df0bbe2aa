/*
 * Shows reward redemption options in a RecyclerView, with one ItemRedeemRewardPointsBinding row
 * per entry. Taps on a row's button are passed to the onRedeemOption callback. The adapter reads
 * the caller's list directly, so edits to it appear only after the caller notifies the adapter.
 */
package com.bratelor.shopifymobileapp.ui.rewards.redeem

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.data.models.rewards.RedeemType
import com.bratelor.shopifymobileapp.data.models.rewards.RewardRedeemObject
import com.bratelor.shopifymobileapp.databinding.ItemRedeemRewardPointsBinding

class RedeemOptionsAdapter(private val options: ArrayList<RewardRedeemObject>, private val onRedeemOption: (RewardRedeemObject) -> Unit) : RecyclerView.Adapter<ViewBindingHolder<ItemRedeemRewardPointsBinding>>() {

    override fun getItemCount() = options.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewBindingHolder<ItemRedeemRewardPointsBinding>, position: Int) {
        with(holder.binding){
            val option = options[position]
            // A null title or description sets empty text, so a recycled row does not keep its old
            // value.
            tvRedeemPercentage.text = option.title ?: ""
            tvRedeemMessage.text = option.description ?: ""
            // Any other type leaves the button label as it was, which on a recycled row can be
            // another option's label.
            when(option.type){
                RedeemType.DISCOUNT_CODE -> btnRedeem.text = "Copy"
                RedeemType.REDEEM -> btnRedeem.text = "Redeem"
                else -> {}
            }
            // The bind-time position is used when the button is tapped, so the callback gets
            // whatever option sits at that index then.
            btnRedeem.setOnClickListener { onRedeemOption(options[position]) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemRedeemRewardPointsBinding> {
        val binding = ItemRedeemRewardPointsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(binding)
    }

    companion object {
        @JvmStatic
        fun onRedeemOptionClick(adapter: RedeemOptionsAdapter, position: Int, view: View) =
            adapter.onRedeemOption(adapter.options[position])
    }
}
