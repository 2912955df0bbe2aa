/*
 * Binds each product option to a read-only text field that shows the option name as its hint and
 * the chosen value, using translations where they exist. Items arrive through ListAdapter's
 * submitted lists. On first bind, an option with no selection gets its first value, and this is
 * written into the ShopifyOptions object itself. A tap reports only the adapter position, so
 * choosing and storing a new value is up to the owner of the callback.
 */
package com.bratelor.shopifymobileapp.ui.productVariant

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyOptions
import com.bratelor.shopifymobileapp.databinding.ItemVariantBinding

// One drop-down field per product option; a tap hands the option index to the variant layout.
class ProductVariantsDropDownTypeAdapter(
    private val onOptionClick: (Int) -> Unit
) : ListAdapter<ShopifyOptions, ViewBindingHolder<ItemVariantBinding>>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemVariantBinding> {
        val binding = ItemVariantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewBindingHolder<ItemVariantBinding>, position: Int) {
        val option = getItem(position)
        // The first value stands selected until the user picks another one
        if (option.selectedValue.isEmpty()) {
            // An option with no values stays at "", and its translated value falls back to that.
            option.selectedValue = option.values?.firstOrNull() ?: ""
            option.translatedSelectedValue = option.translatedValues?.firstOrNull() ?: option.selectedValue
        }
        holder.binding.etVariant.hint = option.translatedName ?: option.name
        // Shows the translated choice, or the raw value when the translation is empty.
        holder.binding.etVariant.setText(option.translatedSelectedValue.ifEmpty { option.selectedValue })
        // Not focusable, so tapping never opens the keyboard and only the click listener reacts.
        holder.binding.etVariant.isFocusable = false
        // The position is read at tap time so it stays correct after list changes. It can be
        // NO_POSITION (-1) while the item is being removed.
        holder.binding.etVariant.setOnClickListener { onOptionClick(holder.bindingAdapterPosition) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ShopifyOptions>() {
            // Rows are matched by option name.
            override fun areItemsTheSame(oldItem: ShopifyOptions, newItem: ShopifyOptions): Boolean =
                oldItem.name == newItem.name

            // Only selectedValue counts as content, so a change to translated text alone does not
            // rebind the row.
            override fun areContentsTheSame(oldItem: ShopifyOptions, newItem: ShopifyOptions): Boolean =
                oldItem.selectedValue == newItem.selectedValue
        }
    }
}
