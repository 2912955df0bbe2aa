/*
 * Shows a list of strings, one row per entry, and puts a check icon on the single row whose index
 * equals pos. A tap on any row sends that row's index to the onItemSelected callback.
 * updateTextData moves the check to a new index and redraws every row. Rows are bound to an
 * ItemBottomSheetBinding through a ViewBindingHolder.
 */
package com.bratelor.shopifymobileapp.ui.productVariant

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.beInVisible
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.databinding.ItemBottomSheetBinding

class DropDownVariantSelectionAdapter(private val mList: ArrayList<String>,
                                      private val onItemSelected: (Int?) -> Unit = {}) : RecyclerView.Adapter<ViewBindingHolder<ItemBottomSheetBinding>>() {
    // Index of the checked row. It starts at 1, so the second row shows the check until
    // updateTextData sets a different index.
    private var pos: Int = 1
    override fun onBindViewHolder(holder: ViewBindingHolder<ItemBottomSheetBinding>, position: Int) {
        holder.binding.textViewSort.text = mList[position]
        // An index outside the list, such as -1, leaves every row with its icon invisible.
        if (position == pos) {
            holder.binding.ivCheck.beVisible()
        } else {
            holder.binding.ivCheck.beInVisible()
        }
        // Reports null when the already selected item is tapped again
        holder.binding.textViewSort.setOnClickListener {
            onItemSelected(if (pos != position) position else null)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemBottomSheetBinding> {
        val binding =
            ItemBottomSheetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    // notifyDataSetChanged rebinds every row. This hides the old check, shows the new one, and
    // gives each click listener the new pos to compare against.
    fun updateTextData(pos: Int) {
        this.pos = pos
        notifyDataSetChanged()
    }
}
