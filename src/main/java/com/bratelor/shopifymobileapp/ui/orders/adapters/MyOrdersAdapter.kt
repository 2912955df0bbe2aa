/*
 * Adapts a mutable list of order edges into order-summary rows for a RecyclerView. Each bind fills
 * the labels, order fields and reorder button for one row, and wires two buttons back to the
 * caller's callbacks. Binding the last row calls onLoadMore, so the caller can append more orders
 * to the same list and notify the adapter. The language and reorder settings are read once from
 * BaseApplication when the adapter is built.
 */
package com.bratelor.shopifymobileapp.ui.orders.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.bgColor
import com.bratelor.shopifymobileapp.commons.extensions.textColor
import com.bratelor.shopifymobileapp.commons.extensions.toOrderFinancialStatus
import com.bratelor.shopifymobileapp.commons.extensions.toOrderFulfillmentStatus
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppLanguage
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.OrdersEdge
import com.bratelor.shopifymobileapp.databinding.ItemMyOrdersBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.ReorderMasterSettings
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MyOrdersAdapter(
    private val ordersList: ArrayList<OrdersEdge>,
    private val onLoadMore: () -> Unit = {},
    private val onOrderClick: (OrdersEdge) -> Unit,
    private val onRepeatOrder: (OrdersEdge) -> Unit
) :
    RecyclerView.Adapter<ViewBindingHolder<ItemMyOrdersBinding>>(),
    KoinComponent {
    // Koin resolves this lazily on first access, because the class is a KoinComponent.
    private val currencyUtils: CurrencyUtils by inject()

    // Captured only when the adapter is constructed, so later changes to BaseApplication.reorderUi
    // are not seen by this instance.
    private var reorderUi: ReorderMasterSettings? = BaseApplication.reorderUi
    private var mLanguage: AppLanguage? = BaseApplication.language

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewBindingHolder<ItemMyOrdersBinding>, position: Int) {
        // Paging trigger: this fires every time the last row is bound, including a re-bind after
        // scrolling back, so onLoadMore should ignore calls made while a load is already running.
        if (position == ordersList.size - 1) {
            onLoadMore.invoke()
        }

        // Each label falls back to a fixed English string when no language is loaded or a key is
        // null.
        holder.binding.labelOrderNo.text = mLanguage?.orderNo ?: "Order no"
        holder.binding.labelOrderStatus.text = mLanguage?.orderStatus ?: "Order Status"
        holder.binding.labelTotalItems.text = mLanguage?.itemsTotal ?: "Total"
        holder.binding.labelBillAmount.text = mLanguage?.billAmount ?: "Bill Amount"
        holder.binding.labelOrderDate.text = mLanguage?.orderDate ?: "Order date"
        holder.binding.buttonViewDetails.text = mLanguage?.viewOrderDetailsButton ?: "View Details"

        val item = ordersList[position].node
        holder.binding.tvOrderNo.text = "#" + (item?.orderNumber?.toString() ?: "")
        val fulfillmentStatus = item?.fulfillmentStatus?.toOrderFulfillmentStatus(mLanguage)
        val financialStatus = item?.financialStatus?.toOrderFinancialStatus(mLanguage)
        holder.binding.tvOrderStatus.text = "${fulfillmentStatus} / ${financialStatus}"
        // String?.equals is null-safe, so a null fulfillment status, like any status other than
        // UNFULFILLED in any letter case, takes the second colour.
        holder.binding.tvOrderStatus.textColor(if (item?.fulfillmentStatus.equals("UNFULFILLED", ignoreCase = true)) "#FFA500" else "#378714")
        val items = mLanguage?.orderItems ?: "items"

        // When lineItems or its edges are null the count falls back to 1, so the row reads "1
        // items" with the default word.
        holder.binding.tvTotalItems.text = "${item?.lineItems?.edges?.size ?: 1} $items"
        item?.totalPrice?.amount?.let {
            holder.binding.tvBillAmount.text = currencyUtils.getFormattedPrice(it)
        }
        // The raw processedAt string is parsed with the given pattern and converted to the display
        // format by the utility; a null date leaves whatever text the view already held.
        item?.processedAt?.let {
            holder.binding.tvOrderDate.text = Utils.getDateGivenFormatToRequireFormat(
                it,
                "yyyy-MM-dd'T'hh:mm:ss"
            )
        }

        // The global feature flag is checked on every bind, so the button's visibility follows the
        // current value.
        if (AppFeatures.isReorderEnabled) {
            holder.binding.buttonReOrder.beVisible()
            holder.binding.buttonReOrder.bgColor("#F3F3F3")
            holder.binding.buttonReOrder.textColor("#000000")
            holder.binding.buttonReOrder.text =
                reorderUi?.reorderDisplayType?.reorderButtonText ?: "Reorder"
        } else {
            holder.binding.buttonReOrder.beGone()
        }

        // Both listeners capture the position from this bind and look the order up again when
        // clicked.
        holder.binding.buttonViewDetails.setOnClickListener { onOrderClick.invoke(ordersList[position]) }
        holder.binding.buttonReOrder.setOnClickListener { onRepeatOrder.invoke(ordersList[position]) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemMyOrdersBinding> {
        return ViewBindingHolder(
            ItemMyOrdersBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return ordersList.size
    }
}
