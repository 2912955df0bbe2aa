/*
 * Binds each free gift of one offer into a row with its title, an optional variant line, a fixed
 * "Free" price, an image and a divider. A tap on the row goes through the companion helper to the
 * check box's performClick. The check box's click listener then reports the current adapter
 * position to onVariantClick. Both taps therefore end in the same callback, and they reach it only
 * when the offer is selectable.
 */
package com.bratelor.shopifymobileapp.ui.cart.giftMotivator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.photoLoader.PhotoLoader
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.databinding.AdapterGiftsVariantsBinding
import com.bratelor.shopifymobileapp.repository.models.local.FreeGifts
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The gifts of one offer; a selectable offer lets each gift be checked. */
class GiftsVariantsAdapter(
    private val gifts: ArrayList<FreeGifts>,
    private val isSelectable: Boolean,
    private val onVariantClick: (Int) -> Unit
) : RecyclerView.Adapter<ViewBindingHolder<AdapterGiftsVariantsBinding>>(), KoinComponent {

    /**
     * Resolved from Koin on first use, since the adapter is a KoinComponent.
     */
    private val photoLoader: PhotoLoader by inject()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<AdapterGiftsVariantsBinding> {
        return ViewBindingHolder(AdapterGiftsVariantsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewBindingHolder<AdapterGiftsVariantsBinding>, position: Int) {
        val gift = gifts[position]
        holder.binding.tvProductTitle.text = gift.productTitle
        val variantTitle = gift.variantTitle
        // A variant named "Default Title" is treated like a missing one, and its line is hidden.
        if (variantTitle.isNullOrEmpty() || variantTitle == "Default Title") {
            holder.binding.tvProductVariant.visibility = View.GONE
        } else {
            holder.binding.tvProductVariant.visibility = View.VISIBLE
            holder.binding.tvProductVariant.text = variantTitle
        }
        holder.binding.tvProductPrice.text = "Free"
        photoLoader.loadImageUrl(gift.originalSrc, holder.binding.ivProductImage)
        // With 3 gifts, rows 0 and 1 show a divider and row 2 does not.
        holder.binding.divider.visibility = if (position == gifts.size - 1) View.GONE else View.VISIBLE

        // Cleared before isChecked is set, so a listener left on a recycled check box does not
        // fire for the new row.
        holder.binding.cbSelect.setOnCheckedChangeListener(null)
        // A non-selectable offer shows every gift checked and disabled; a selectable one shows the
        // gift's own isChecked flag.
        holder.binding.cbSelect.isChecked = !isSelectable || gift.isChecked
        holder.binding.cbSelect.isEnabled = isSelectable
        holder.binding.cbSelect.setOnClickListener {
            // bindingAdapterPosition is read at click time, so the index stays correct if rows
            // moved after binding.
            if (isSelectable) onVariantClick(holder.bindingAdapterPosition)
        }
        holder.binding.root.setOnClickListener { view -> if (isSelectable) GiftsVariantsAdapter.onVariantClick(holder, view) }
    }

    override fun getItemCount(): Int = gifts.size

    companion object {
        /** A tap on the row acts as a tap on its check box. */
        @JvmStatic
        fun onVariantClick(holder: ViewBindingHolder<*>, view: View) {
            (holder.binding as? AdapterGiftsVariantsBinding)?.cbSelect?.performClick()
        }
    }
}
