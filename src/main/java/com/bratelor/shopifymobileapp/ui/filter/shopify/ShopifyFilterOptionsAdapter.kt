/*
 * Lists the options of one Shopify filter as checkbox rows, each showing an option name and its
 * checked flag. A tap on a row flips the checkbox on screen and reports the row position to
 * onItemUnchecked or onItemChecked, depending on the state before the tap. The adapter never
 * writes isChecked back into mList, so the callbacks must do that; otherwise a rebind restores the
 * old state.
 */
package com.bratelor.shopifymobileapp.ui.filter.shopify

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.databinding.ItemFilterOptionsBinding
import com.bratelor.shopifymobileapp.ui.filter.FilterValues
import java.util.ArrayList

class ShopifyFilterOptionsAdapter(
    private var mList: ArrayList<FilterValues>,
    private var onItemChecked: (position: Int) -> Unit,
    private var onItemUnchecked: (position: Int) -> Unit
) : RecyclerView.Adapter<ViewBindingHolder<ItemFilterOptionsBinding>>() {

    override fun onBindViewHolder(holder: ViewBindingHolder<ItemFilterOptionsBinding>, position: Int) {
        holder.binding.tvType.text = mList[position].name
        holder.binding.cbSelect.isChecked = mList[position].isChecked

        holder.binding.root.setOnClickListener {

            // The choice rests on the checkbox's current on-screen state rather than on mList.
            if (holder.binding.cbSelect.isChecked) {
                holder.binding.cbSelect.isChecked = false
                onItemUnchecked(position)
            } else {
                holder.binding.cbSelect.isChecked = true
                onItemChecked(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemFilterOptionsBinding> {
        val binding = ItemFilterOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(binding)
    }

    override fun getItemCount() = mList.size
}
