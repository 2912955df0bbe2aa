/*
 * Binds orders into rows of the order search list, each showing localized labels, the number,
 * fulfillment status, item count, price, date and a reorder button. Labels and reorder settings
 * are copied from BaseApplication when the adapter is built, while the reorder flag in AppFeatures
 * is read on every bind. Clicks and the approach to the end of the list are passed back through
 * the three constructor callbacks.
 */
package com.bratelor.shopifymobileapp.ui.orderTracker.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.bgColor
import com.bratelor.shopifymobileapp.commons.extensions.textColor
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppLanguage
import com.bratelor.shopifymobileapp.databinding.ItemMyOrdersBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrdersItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.ReorderMasterSettings
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AdapterOrderEmailSearch(
    private var ordersList: ArrayList<OrdersItem>,
    private val onOrderClick: (OrdersItem) -> Unit,
    private val onRepeatOrder: (String) -> Unit,
    private val onLoadMore:()->Unit={}
) : RecyclerView.Adapter<ViewBindingHolder<ItemMyOrdersBinding>>(), KoinComponent {

    private var reorderUi: ReorderMasterSettings? = null
    private val currencyUtils by inject<CurrencyUtils>()
    private var mLanguage:AppLanguage?=null

    // These values are copied once here, so settings or a language loaded after construction never
    // reach this adapter's rows.
    init {
        reorderUi = BaseApplication.reorderUi
        mLanguage=BaseApplication.language
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewBindingHolder<ItemMyOrdersBinding>, position: Int) {
        val model = ordersList[position]
        holder.binding.labelOrderNo.text=mLanguage?.orderNo?:"Order no"
        holder.binding.labelOrderStatus.text=mLanguage?.orderStatus?:"Order Status"
        holder.binding.labelTotalItems.text=mLanguage?.itemsTotal ?: "Total"
        holder.binding.labelBillAmount.text=mLanguage?.billAmount?:"Bill Amount"
        holder.binding.labelOrderDate.text=mLanguage?.orderDate?:"Order date"
        holder.binding.tvOrderNo.text = "#${model.orderNumber ?: ""}"

        // Only the first fulfillment decides the status text, and an order without fulfillments
        // shows UNFULFILLED.
        if (!model.fulfillments.isNullOrEmpty()) {

            holder.binding.tvOrderStatus.text = "${model.fulfillments[0].shopifyStatus}"

        } else {
            holder.binding.tvOrderStatus.text = "UNFULFILLED"
        }

        // The colour is chosen from the displayed text, so a first fulfillment whose status reads
        // exactly UNFULFILLED also gets the yellow.
        val statusColor =
            if (holder.binding.tvOrderStatus.text.toString() == "UNFULFILLED") "#ffe787" else "#378714"

        holder.binding.tvOrderStatus.textColor(statusColor)
        val itemsText=mLanguage?.orderItems?:"items"

        // Null quantities count as zero, so quantities 2, null and 3 give "5 items".
        holder.binding.tvTotalItems.text =
            "${model.lineitems?.map { it.quantity }?.sumOf { it ?: 0 }} $itemsText"

        // The price goes through a Double and back, so "12" is formatted as "12.0" and a missing
        // or unparsable price as "0".
        holder.binding.tvBillAmount.text = currencyUtils.getFormattedPrice(
            model.totalPrice?.toDoubleOrNull()?.toString() ?: "0"
        )
        if ((model.createdAt) != null) {
            // The ".000000Z" suffix is cut off so that the rest matches the input pattern passed
            // here.
            val orderDate = Utils.getDateGivenFormatToRequireFormat(
                model.createdAt.replace(".000000Z", ""),
                "yyyy-MM-dd'T'hh:mm:ss")
            holder.binding.tvOrderDate.text = orderDate
        }



        if (AppFeatures.isReorderEnabled) {
            holder.binding.buttonReOrder.beVisible()
            holder.binding.buttonReOrder.bgColor("#F3F3F3")
            holder.binding.buttonReOrder.textColor("#838383")
            // Each inner let returns null when its value is missing. So the "Reorder" fallback
            // applies whenever the settings, the display type or the button text is null.
            reorderUi?.let {
                it.reorderDisplayType?.let { type ->
                    type.reorderButtonText?.let { text ->
                        holder.binding.buttonReOrder.text = text
                    }
                }
            } ?: kotlin.run {
                holder.binding.buttonReOrder.text = "Reorder"
            }
        } else {
            holder.binding.buttonReOrder.beGone()
        }

        // The listeners look up the order at click time using the bound position, and a missing
        // order id is sent as an empty string.
        holder.binding.buttonViewDetails.setOnClickListener { onOrderClick.invoke(ordersList[position]) }
        holder.binding.buttonReOrder.setOnClickListener { onRepeatOrder.invoke(ordersList[position].id?:"") }

        // Request the next page when the second to last item is shown
        if (ordersList.size > 2 && position==(ordersList.size-2)){
            // With ten orders this fires when position 8 is bound, and again whenever that row is
            // rebound.
            onLoadMore.invoke()
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemMyOrdersBinding> {
        val binding =
            ItemMyOrdersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(binding)
    }

    override fun getItemCount(): Int {
        return ordersList.size
    }
}
