/*
 * Lists the available gift offers, one card each, with a heading, a rule about how many gifts
 * apply and a nested list of the offer's gifts. The nested adapter reports a tapped gift's index,
 * and this adapter adds the card's current position. onGiftClick therefore receives both the offer
 * and the gift within it.
 */
package com.bratelor.shopifymobileapp.ui.cart.giftMotivator

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.databinding.AdapterGiftCartBinding
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** One row per gift offer; its gifts are listed by a nested [GiftsVariantsAdapter]. */
class GiftCartAdapter(
    private val motivators: ArrayList<FreeGiftMotivator>,
    private val onGiftClick: (groupPosition: Int, index: Int) -> Unit
) : RecyclerView.Adapter<ViewBindingHolder<AdapterGiftCartBinding>>(), KoinComponent {

    private val currencyUtils: CurrencyUtils by inject()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<AdapterGiftCartBinding> {
        return ViewBindingHolder(AdapterGiftCartBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewBindingHolder<AdapterGiftCartBinding>, position: Int) {
        val motivator = motivators[position]
        // Cart-total offers name the minimum amount. Every other type names the product: for
        // example, product "Shirt" with variant "Red" gives "Free gift with Shirt (Red)".
        holder.binding.tvTitle.text = if (motivator.offerType == "base_on_cart_total") {
            "Free gift on orders of ${currencyUtils.getFormattedPrice(motivator.minimumAmount.toString())} or more"
        } else {
            val variant = if (motivator.variantTitle.isNullOrEmpty()) "" else " (${motivator.variantTitle})"
            "Free gift with ${motivator.productTitle}$variant"
        }
        // Gifts can be chosen only when the offer neither adds all free products nor adds them
        // automatically. This flag also goes to the nested adapter.
        val isSelectable = motivator.freeProductsAddToCart != "all" && !motivator.autoAdd
        holder.binding.tvDescription.text = if (isSelectable) {
            "Choose ${motivator.minimumChoice} - ${motivator.maximumChoice} product(s)"
        } else {
            "All the products below are added to your cart"
        }
        // A null gift list becomes empty, so the nested adapter always gets a list.
        val gifts = motivator.freeGifts ?: ArrayList()
        holder.binding.rvGifts.layoutManager = LinearLayoutManager(holder.binding.root.context)
        holder.binding.rvGifts.adapter = GiftsVariantsAdapter(gifts, isSelectable) { index ->
            onGiftClick(holder.bindingAdapterPosition, index)
        }
    }

    override fun getItemCount(): Int = motivators.size
}
