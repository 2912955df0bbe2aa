/*
 * Shows a list of strings with a check image on the row whose position equals index, and tapping a
 * row passes that row's string to onItemSelect. A tap does not move the check, so the caller has
 * to call updateSelection. setData and updateSelection each redraw the whole list.
 */
package com.bratelor.shopifymobileapp.ui.address.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.bratelor.shopifymobileapp.commons.extensions.viewVisibility
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.databinding.ItemCountryAndProvinceBinding

class CountryAndProvinceAdapter(
    private var index: Int,
    private val onItemSelect: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so nothing shows until setData is called.
     */
    private val countryAndProvinceList: ArrayList<String> = ArrayList()

    fun onBindViewHolder(holder: ViewBindingHolder<ItemCountryAndProvinceBinding>, position: Int) {
        val item = countryAndProvinceList[position]
        holder.binding.textViewItem.text = item
        // An index of -1 or one past the end marks no row.
        holder.binding.imageViewSelect.viewVisibility(position == index)
        holder.binding.constraintLayoutItemRoot.setOnClickListener {
            // The string is looked up when the click happens, using the position captured at bind.
            val list = countryAndProvinceList
            var get = list[position]
            onItemSelect.invoke(get)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemCountryAndProvinceBinding> {
        return ViewBindingHolder(
            ItemCountryAndProvinceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder as ViewBindingHolder<ItemCountryAndProvinceBinding>, position)
    }

    override fun getItemCount(): Int {
        return countryAndProvinceList.size
    }

    fun setData(data: List<String>) {
        // The elements are copied into the adapter's own list, so later changes to the caller's
        // list are not seen.
        countryAndProvinceList.clear()
        countryAndProvinceList.addAll(data)
        notifyDataSetChanged()
    }

    fun updateSelection(index: Int) {
        // The previous index is not kept, so the whole list is redrawn to clear the old check.
        this.index = index
        notifyDataSetChanged()
    }
}
