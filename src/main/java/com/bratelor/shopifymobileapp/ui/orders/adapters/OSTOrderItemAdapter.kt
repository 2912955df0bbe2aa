/*
 * Adapts a list of line items into product rows for a RecyclerView. Each row shows the image,
 * title, optional variant, unit price times quantity and a line total, with all prices formatted
 * by the injected CurrencyUtils. The divider's visibility depends on whether the row is the last
 * one in the list.
 */
package com.bratelor.shopifymobileapp.ui.orders.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.extensions.viewInvisibility
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.LineItem
import com.bratelor.shopifymobileapp.databinding.ItemOrderItemsBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OSTOrderItemAdapter(
    private val mList: ArrayList<LineItem>
) : RecyclerView.Adapter<ViewBindingHolder<ItemOrderItemsBinding>>(), KoinComponent {
    private val currencyUtils: CurrencyUtils by inject()

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewBindingHolder<ItemOrderItemsBinding>, position: Int) {
        val item = mList[position]

        holder.binding.ivProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
        holder.binding.ivProductImage.loadImage(item.image)

        item.name?.let {
            holder.binding.tvProductTitle.text = it
        }

        // The variant row collapses when variantTitle is null, so items without a variant take no
        // space.
        item.variantTitle?.let {
            holder.binding.tvProductVariant.beVisible()
            holder.binding.tvProductVariant.text = it
        } ?: holder.binding.tvProductVariant.beGone()

        if (item.price.isNullOrEmpty().not()) {
            holder.binding.tvProductPrice.text =
                currencyUtils.getFormattedPrice(item.price!!) + " X " + item.quantity
            // The line total is computed as a Double and passed back to the formatter as a string;
            // for price "12.50" and quantity 3 it formats "37.5".
            holder.binding.tvProductTotalPrice.text =
                currencyUtils.getFormattedPrice((item.price!!.toDouble() * item.quantity).toString())
        } else {
            holder.binding.tvProductPrice.text =
                currencyUtils.getFormattedPrice("0") + " X " + item.quantity
            holder.binding.tvProductTotalPrice.text =
                currencyUtils.getFormattedPrice("0")
        }

        // Both the true and false cases are set on every bind, so a recycled view never keeps a
        // divider state from another position.
        holder.binding.divider.viewInvisibility(position != mList.size - 1)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemOrderItemsBinding> {
        return ViewBindingHolder(
            ItemOrderItemsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
