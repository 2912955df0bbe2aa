/*
 * Lists filter names as a tab strip in which the row at index pos is highlighted: it gets a white
 * background and the heading font, while the other rows are grey with the sub-heading font. A tap
 * on a row only forwards its position to onItemSelected. The highlight moves only when the caller
 * then calls updateRow, which stores the new index and rebinds every row. The count view tvTotal
 * is hidden on each bind.
 */
package com.bratelor.shopifymobileapp.ui.filter.shopify

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.bgColor
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSize
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ItemFilterTypeBinding
import com.bratelor.shopifymobileapp.ui.filter.FilterName
import java.util.ArrayList

class ShopifyFilterTypesAdapter(
    private var mList: ArrayList<FilterName>,
    private val onItemSelected: (position: Int) -> Unit = {}
) : RecyclerView.Adapter<ViewBindingHolder<ItemFilterTypeBinding>>() {
    // This starts at 0, so the first row is highlighted before any updateRow call; an index
    // outside the list highlights no row.
    private var pos = 0

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewBindingHolder<ItemFilterTypeBinding>, position: Int) {
        holder?.binding?.tvType?.text = mList[position].name
        holder?.binding?.tvTotal?.beGone()

        // For example, after updateRow(2), row 2 is drawn in #FFFFFF with the heading font and
        // every other row in #EEEEEE with the sub-heading font.
        if (position == pos) {
            holder.binding.mainLayout.bgColor("#FFFFFF")
            holder.binding.tvType.setTextFontSize(holder.binding.root.context,BaseApplication.appHeadingFont)
        } else {
            holder.binding.mainLayout.bgColor("#EEEEEE")
            holder.binding.tvType.setTextFontSize(holder.binding.root.context,BaseApplication.appSubHeadingFont)
        }

        holder!!.binding.root.setOnClickListener {
            onItemSelected(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemFilterTypeBinding> {
        val binding = ItemFilterTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(binding)
    }

    override fun getItemCount() = mList.size

    companion object {
        /**
         * This calls the adapter's onItemSelected with the given position, the same path as a row
         * tap, for callers that hold only the adapter.
         */
        @JvmStatic
        fun onFilterTypeClick(adapter: ShopifyFilterTypesAdapter, position: Int, view: View) {
            adapter.onItemSelected(position)
        }
    }

    fun updateRow(pos: Int) {
        this.pos = pos
        // Every row is rebound, so the previously highlighted row loses its colour and font as the
        // new one gains them.
        notifyDataSetChanged()
    }

}
