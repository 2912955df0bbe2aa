/*
 * Lists Rewardify transactions in the same row layout used for credit activity. The memo fills the
 * reason slot and effectiveAt fills the date slot. Rows are inflated in onCreateViewHolder and
 * filled from the constructor list in onBindViewHolder. A Koin-injected CurrencyUtils formats the
 * amount, and the amount's sign picks the arrow and colors.
 */
package com.bratelor.shopifymobileapp.ui.wallet.transactions

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.isNumberPositive
import com.bratelor.shopifymobileapp.commons.extensions.setTintColor
import com.bratelor.shopifymobileapp.commons.extensions.textColor
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyTransaction
import com.bratelor.shopifymobileapp.databinding.ItemCreditYardsTransactionBinding
import java.util.ArrayList
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RewardifyTransactionsAdapter(
    private val mList: ArrayList<RewardifyTransaction>
) : RecyclerView.Adapter<ViewBindingHolder<ItemCreditYardsTransactionBinding>>(), KoinComponent {

    /**
     * Resolved lazily through Koin on first access, so CurrencyUtils must be registered before the
     * first row binds.
     */
    private val currencyUtils: CurrencyUtils by inject()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemCreditYardsTransactionBinding> {
        val binding = ItemCreditYardsTransactionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewBindingHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewBindingHolder<ItemCreditYardsTransactionBinding>, position: Int) {
        val model = mList[position]
        holder.let {
            val binding = it.binding
            binding.tvReason.text = model.memo
            binding.tvDate.text = model.effectiveAt
            binding.tvAmount.text = currencyUtils.getFormattedPrice(model.amount.toString())
            // The amount is text here, so it is parsed before the sign check. For example, "12.50"
            // becomes 12.5, while non-numeric text becomes null. The row then follows whichever
            // branch isNumberPositive picks for that value.
            if (isNumberPositive(model.amount?.toDoubleOrNull())) {
                // Every styled property is set in both branches, so a recycled row never keeps the
                // previous row's colors.
                binding.imageUpDown.setImageResource(R.drawable.outline_north_24)
                binding.tvAmount.textColor("#12c457")
                binding.imageUpDown.setTintColor(Color.parseColor("#12c457"))
                // The eight-digit value is alpha then RGB, the text's green with a 1A alpha
                // prefix, for a faint background.
                binding.bgUpDown.setBackgroundColor(Color.parseColor("#1A12c457"))
            } else {
                // Amounts that are not judged positive, including any that failed to parse, show
                // the south arrow in pink-red.
                binding.imageUpDown.setImageResource(R.drawable.outline_south_24)
                binding.tvAmount.textColor("#e84c85")
                binding.imageUpDown.setTintColor(Color.parseColor("#e84c85"))
                binding.bgUpDown.setBackgroundColor(Color.parseColor("#1Ae84c85"))
            }
        }
    }
}
