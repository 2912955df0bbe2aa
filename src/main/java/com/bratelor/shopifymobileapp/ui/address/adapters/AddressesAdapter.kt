/*
 * Shows customer address edges as rows with name, street line, province, country and phone, plus a
 * radio icon on the chosen row and, when selection is off, a tinted default tag on the default
 * address. Row taps and edit and delete clicks report the bound position through the constructor
 * callbacks. Binding the last row calls onLoadMore so the caller can append entries. The typed
 * onBindViewHolder does all the work, and the override only casts the holder that
 * onCreateViewHolder builds.
 */
package com.bratelor.shopifymobileapp.ui.address.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.textColor
import com.bratelor.shopifymobileapp.commons.extensions.viewVisibility
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.AddressEdge
import com.bratelor.shopifymobileapp.databinding.ItemYourAddressBinding

/**
 * selectedAddressPosition is a val with no setter, so moving the checked row means building a new
 * adapter.
 */
class AddressesAdapter(
    private val addressList: ArrayList<AddressEdge>,
    private val isSelectionEnabled: Boolean,
    private val selectedAddressPosition: Int,
    private var onAddressSelect: (index: Int) -> Unit,
    private var onAddressEdit: (index: Int, isDefault: Boolean) -> Unit = { index: Int, isDefault: Boolean -> },
    private var onAddressDelete: (index: Int) -> Unit,
    private val onLoadMore: () -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mLanguage = BaseApplication.language
    private var mAppButton = BaseApplication.appButton
    // Recomputed on every bind by scanning the whole list for the first node flagged as default,
    // and null when none is flagged.
    private var  defaultAddressId: String? = null

    @SuppressLint("SetTextI18n")
    fun onBindViewHolder(holder: ViewBindingHolder<ItemYourAddressBinding>, position: Int) {
        val addressEdge = addressList[position]
        val address = addressEdge.node
        // The list marks its default address (AddressNode.isDefaultAddress)
        defaultAddressId = addressList.firstOrNull { it.node?.isDefaultAddress == true }?.node?.id

        // When selection is disabled the icon is hidden, but its checked or unchecked image is
        // still set below.
        holder.binding.ivSelect.viewVisibility(isSelectionEnabled)

        // In selection mode layoutDefault is not touched, so it keeps the visibility it was
        // inflated with.
        if (!isSelectionEnabled) {
            // Both sides can be null: if nothing is flagged default and this node or its id is
            // null, the row is treated as the default here and in the selection fallback.
            if (defaultAddressId == address?.id) {
                // The label background is tinted with the app button colour; Color.parseColor
                // throws IllegalArgumentException on a string it cannot parse.
                val drawable = holder.binding.labelDefault.background as GradientDrawable?
                mAppButton?.let { appButton ->
                    appButton.bgColor?.let { bgColor ->
                        drawable?.setColor(Color.parseColor(bgColor))
                    }
                    appButton.textColor?.let { textColor ->
                        holder.binding.labelDefault.textColor(textColor)
                    }
                }
                // Falls back to the literal "Default" when no language text is loaded.
                holder.binding.labelDefault.text = mLanguage?.defaultTag ?: "Default"
                holder.binding.layoutDefault.beVisible()
            } else {
                holder.binding.layoutDefault.beGone()
            }
        }

        // Determine if the address should be selected
        val isSelected = if (selectedAddressPosition != -1) {
            // With selectedAddressPosition 2, only row 2 is checked, whatever the default flag
            // says.
            selectedAddressPosition == position
        } else {
            defaultAddressId == address?.id
        }

        // Update the select/deselect image
        if (isSelected) {
            holder.binding.ivSelect.setImageResource(R.drawable.ic_radio_button_checked)
        } else {
            holder.binding.ivSelect.setImageResource(R.drawable.ic_radio_button_unchecked)
        }

        address?.let {

            // Example: first name "Ann" with a blank last name gives "Ann, " with a trailing
            // separator, and "Ann" plus "Lee" gives "Ann, Lee".
            val fullName = StringBuilder()

            if (!it.firstName.isNullOrBlank()) {
                fullName.append("${it.firstName}, ")
            }

            if (!it.lastName.isNullOrBlank()) {
                fullName.append(it.lastName)
            }


            holder.binding.tvPersonFullName.text = fullName

            // Inside this block this local shadows the outer address. Example: address1 "1 Main
            // St", blank address2 and city "Springfield" give "1 Main St, Springfield".
            val address = StringBuilder()

            if (!it.address1.isNullOrBlank()) {
                address.append("${it.address1}, ")
            }

            if (!it.address2.isNullOrBlank()) {
                address.append("${it.address2}, ")
            }

            if (!it.city.isNullOrBlank()) {
                address.append(it.city)
            }

            holder.binding.tvFullAddress.text = address

            if (it.province != null && it.province != "") {
                holder.binding.tvState.text = it.province
                holder.binding.tvState.beVisible()
            } else {
                holder.binding.tvState.beGone()
            }

            it.country?.let { country ->
                holder.binding.tvCountry.text = country
            }

            if (it.phone != null && it.phone != "") {
                holder.binding.tvMobile.text = "${mLanguage?.mobile}: ${it.phone}"
                holder.binding.tvMobile.beVisible()
            } else {
                holder.binding.tvMobile.beGone()
            }
        }

        mLanguage?.editButton?.let {
            holder.binding.tvEdit.text = it
        }
        mLanguage?.deleteButton?.let {
            holder.binding.tvDelete.text = it
        }
        // The listeners capture the position at bind time and are replaced on each bind, so a
        // recycled holder reports its current row.
        holder.binding.root.setOnClickListener {
            onAddressSelect(position)
        }

        holder.binding.tvEdit.setOnClickListener {
            // isDefault is true when this row matches the defaultAddressId found during this bind.
            onAddressEdit(position, defaultAddressId == address?.id)
        }

        holder.binding.tvDelete.setOnClickListener {
            onAddressDelete(position)
        }

        // This fires every time the last row is bound, including a rebind after scrolling away and
        // back, so it can run more than once for the same end of list.
        if (position == addressList.size - 1) {
            onLoadMore()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemYourAddressBinding> {
        return ViewBindingHolder(
            ItemYourAddressBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because every holder comes from onCreateViewHolder above.
        onBindViewHolder(holder as ViewBindingHolder<ItemYourAddressBinding>, position)
    }

    override fun getItemCount(): Int {
        return addressList.size
    }
}
