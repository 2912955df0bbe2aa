/*
 * Shows a list of recharge plans, each labelled with its name and discount, and puts a check icon
 * on at most one row. A row click only reports its position through onItemSelected. The check
 * moves only when the caller passes a position back to updateSelection. selectedPlan then reads
 * the plan at that stored position.
 */
package com.bratelor.shopifymobileapp.ui.recharge.changeFrequency

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beInVisible
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.databinding.ItemSubscriptionFrequencyBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargePlan
import java.util.ArrayList

class ProductSubscriptionAdapter(
    private val mList: ArrayList<RechargePlan>,
    private val onItemSelected: (Int) -> Unit = {},
) : RecyclerView.Adapter<ViewBindingHolder<ItemSubscriptionFrequencyBinding>>() {

    // -1 means nothing is selected, so no row matches it and every check starts hidden.
    // selectedPlan throws while it is still -1.
    private var pos = -1

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemSubscriptionFrequencyBinding>,
        position: Int,
    ) {

        val item = mList[position]


        holder.binding.apply {

            // For planName "Monthly" and discountAmount 10 this shows "Monthly (10% Discount)".
            textViewSort.text = item.planName + " (" + item.discountAmount + "% Discount)"

            if (position == pos) {
                ivCheck.beVisible()
            } else {
                // Invisible rather than gone, so rows keep the icon's space and the text does not
                // shift when the selection moves.
                ivCheck.beInVisible()
            }


            mainLayout.setOnClickListener {
                onItemSelected(position)
            }

            val lastItemPos = mList.lastIndex

            divider.run {
                // Only the last row loses its divider. With a single plan, no divider shows at
                // all.
                if (position == lastItemPos) {
                    this.beGone()
                } else {
                    this.beVisible()
                }
            }
        }

    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewBindingHolder<ItemSubscriptionFrequencyBinding> {
        val binding =
            ItemSubscriptionFrequencyBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewBindingHolder(binding)

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    val selectedPlan get() = mList[pos]

    fun updateSelection(pos: Int) {
        this.pos = pos
        // Rebinds every row, so the old row loses its check as the new one gains it.
        notifyDataSetChanged()
    }
}
