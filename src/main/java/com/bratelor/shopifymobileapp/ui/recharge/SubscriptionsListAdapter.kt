/*
 * Displays a list of subscriptions as rows and sends taps on each row's action button back to the
 * caller. onCreateViewHolder inflates a row binding, and onBindViewHolder fills it from the list
 * entry at that position. Dates go through Utils, the price goes through an injected
 * CurrencyUtils, and the status picks the button's label or hides it. getItemCount reads the same
 * list given at construction, so the adapter must be notified whenever that list changes.
 */
package com.bratelor.shopifymobileapp.ui.recharge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.databinding.ItemRechargeSubscriptionBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscription
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SubscriptionsListAdapter(
    private var subscriptions: ArrayList<RechargeSubscription>,
    private var onChangeSubscription: (View, Int) -> (Unit),
    ) : RecyclerView.Adapter<ViewBindingHolder<ItemRechargeSubscriptionBinding>>(), KoinComponent {

    /**
     * Resolved lazily through Koin, so the lookup happens on the first bind that formats a price.
     */
    private val currencyUtils: CurrencyUtils by inject()
    override fun onBindViewHolder(holder: ViewBindingHolder<ItemRechargeSubscriptionBinding>, position: Int) {
        val rechargeSubscription = subscriptions[position]
        holder.binding.tvOrderNumber.text = "#${rechargeSubscription.id}"
        holder.binding.tvProductName.text = subscriptions[position].productTitle
        holder.binding.tvStatus.text = subscriptions[position].status
        rechargeSubscription.createdAt?.let {
            // The stored timestamp is parsed with this pattern, so a value in any other shape
            // depends on how Utils handles it.
            holder.binding.tvOrderDate.text = Utils.getDateGivenFormatToRequireFormat(it, "yyyy-MM-dd'T'HH:mm:ss")
        }
        if(rechargeSubscription.nextChargeScheduledAt != null){
            rechargeSubscription.nextChargeScheduledAt?.let { data ->
                holder.binding.tvNextShipping.text =
                    Utils.getDateGivenFormatToRequireFormat(data, "yyyy-MM-dd'T'HH:mm:ss")
            }
        }else{
            // A missing next charge shows a dash in place of a date.
            holder.binding.tvNextShipping.text ="-"
        }
        // Only a non-blank price string reaches the formatter; null or blank shows "--".
        holder.binding.tvTotalPrice.text = if(rechargeSubscription.price != null && rechargeSubscription.price?.isNotBlank() == true ){
            currencyUtils.getFormattedPrice(rechargeSubscription.price)
        }else{
            "--"
        }
        // Cancelled subscriptions can be reactivated, expired ones offer no action
        when(rechargeSubscription.status){
            "CANCELLED"->{
                holder.binding.btnStatus.beVisible()
                holder.binding.btnStatus.text = holder.binding.root.context.resources.getString(R.string.reactive)
            }
            "EXPIRED"->{
                holder.binding.btnStatus.beGone()
            }
            else->{
                // Any other status, including null, gets the edit label.
                holder.binding.btnStatus.beVisible()
                holder.binding.btnStatus.text = holder.binding.root.context.resources.getString(R.string.edit_view)
            }
        }
        // The reason view is hidden in the else branch so a recycled row does not keep a reason
        // from an earlier item.
        if(rechargeSubscription.cancellationReason != null && rechargeSubscription.cancellationReason?.isNotBlank() == true){
            holder.binding.tvCancelReason.text = rechargeSubscription.cancellationReason
            holder.binding.tvCancelReason.beVisible()
        }else{
            holder.binding.tvCancelReason.beGone()
        }
        holder.binding.btnStatus.setOnClickListener {
            // Hands the callback the clicked view and the position captured at bind time, which
            // the caller can use to index its own list.
            onChangeSubscription(it, position)
        }
    }

    override fun getItemCount(): Int {
        return subscriptions.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemRechargeSubscriptionBinding> {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemRechargeSubscriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(binding)
    }

}
