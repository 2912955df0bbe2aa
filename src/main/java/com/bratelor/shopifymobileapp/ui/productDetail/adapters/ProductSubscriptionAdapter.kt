/*
 * Lists a product's recharge plans with each plan's price after its percentage discount, and
 * tracks which one plan is selected. The adapter works from the plan list and the base product
 * price it is given, and it gets a currency formatter from Koin. Binding hands each row a click
 * listener built from the adapter and the row position. onSubscriptionClick moves the selection,
 * redraws the rows that were selected before and after, and reports the chosen plan to the caller.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beInVisible
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.databinding.ItemSubscriptionBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargePlan
import com.bratelor.shopifymobileapp.ui.filter.shopify.ShopifyFilterClickListener
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

// Recharge plans of a product with the discounted price of each plan.
class ProductSubscriptionAdapter(
    private val mList: ArrayList<RechargePlan>,
    private val productPrice: Double,
    private val onItemSelected: (RechargePlan) -> Unit = {}
) : RecyclerView.Adapter<ViewBindingHolder<ItemSubscriptionBinding>>(), KoinComponent {

    private val currencyUtils: CurrencyUtils by inject()
    // Index of the selected row; -1 means no plan has been chosen yet, so no row shows the check
    // mark.
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemSubscriptionBinding> {
        val binding = ItemSubscriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewBindingHolder<ItemSubscriptionBinding>, position: Int) {
        val plan = mList[position]
        // A missing or non-numeric discountAmount counts as 0, which means the full price is shown
        // and the old price is hidden.
        val discount = plan.discountAmount?.toDoubleOrNull() ?: 0.0
        // The discount is a percentage of the product price, and zero or negative values are
        // ignored. For example, a price of 50.0 with discount "20" gives 20 * 50 / 100 = 10, so
        // the row shows 40.0.
        val finalPrice = productPrice - (discount.takeIf { it > 0 }?.let { it * productPrice / 100 } ?: 0.0)
        holder.binding.apply {
            textViewSort.text = plan.planName
            tvCurrentPrice.text = currencyUtils.getFormattedPrice(finalPrice.toString())
            if (discount > 0) {
                tvOldPrice.beVisible()
                // The flag is ORed into the existing paint flags so that other flags on the view
                // are kept.
                tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvOldPrice.text = currencyUtils.getFormattedPrice(productPrice.toString())
            } else {
                tvOldPrice.beGone()
            }
            // beInVisible is used instead of beGone, so the row keeps its layout whether it is
            // checked or not.
            if (position == selectedPosition) ivCheck.beVisible() else ivCheck.beInVisible()
            // Only the last row hides its divider.
            if (position == mList.lastIndex) divider.beGone() else divider.beVisible()
            root.setOnClickListener(ShopifyFilterClickListener(this@ProductSubscriptionAdapter, position, 1))
        }
    }

    override fun getItemCount(): Int = mList.size

    companion object {
        @JvmStatic
        fun onSubscriptionClick(adapter: ProductSubscriptionAdapter, position: Int, view: View) {
            val previous = adapter.selectedPosition
            adapter.selectedPosition = position
            adapter.notifyItemChanged(previous)
            adapter.notifyItemChanged(position)
            adapter.onItemSelected(adapter.mList[position])
        }
    }
}
