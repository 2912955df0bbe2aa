/*
 * Binds each RewardActivityObject to a transaction row that shows its title, date and points. The
 * row uses an up arrow and one colour for earned entries, and a down arrow and another colour for
 * the rest. Paging is driven from binding: binding the last position calls onLoadMore. The caller
 * is expected to append to the same list and notify the adapter.
 */
package com.bratelor.shopifymobileapp.ui.rewards.history

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.setTintColor
import com.bratelor.shopifymobileapp.commons.extensions.textColor
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.data.models.rewards.RewardActivityObject
import com.bratelor.shopifymobileapp.databinding.ItemCreditYardsTransactionBinding

// The points a customer earned and spent; asks for the next page when the last row is shown
class RewardActivitiesAdapter(
    private val activities: ArrayList<RewardActivityObject>,
    private val onLoadMore: () -> Unit
) : RecyclerView.Adapter<ViewBindingHolder<ItemCreditYardsTransactionBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemCreditYardsTransactionBinding> {
        val binding = ItemCreditYardsTransactionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewBindingHolder(binding)
    }

    override fun getItemCount(): Int {
        return activities.size
    }

    override fun onBindViewHolder(holder: ViewBindingHolder<ItemCreditYardsTransactionBinding>, position: Int) {
        val model = activities[position]
        val binding = holder.binding
        binding.tvReason.text = model.title
        binding.tvDate.text = model.date
        binding.tvAmount.text = model.points
        // Each branch sets the icon, the amount colour, the tint and the background, so a recycled
        // row never keeps the other branch's look.
        if (model.isEarned) {
            binding.imageUpDown.setImageResource(R.drawable.outline_north_24)
            binding.tvAmount.textColor("#12c457")
            binding.imageUpDown.setTintColor(Color.parseColor("#12c457"))
            // The background uses the same colour with an ARGB alpha of 0x1A, about 10% opacity.
            binding.bgUpDown.setBackgroundColor(Color.parseColor("#1A12c457"))
        } else {
            binding.imageUpDown.setImageResource(R.drawable.outline_south_24)
            binding.tvAmount.textColor("#e84c85")
            binding.imageUpDown.setTintColor(Color.parseColor("#e84c85"))
            binding.bgUpDown.setBackgroundColor(Color.parseColor("#1Ae84c85"))
        }
        // This fires every time the last row is bound, including rebinds after scrolling back or
        // after notifyDataSetChanged, so a duplicate request is possible. With one item, binding
        // position 0 triggers it. An empty list is never bound and never triggers it.
        if (position == activities.size - 1) {
            onLoadMore()
        }
    }
}
