/*
 * Shows filter category names as rows, highlights the row at pos and reports a tapped row's index
 * to onFilterSelect. onBindViewHolder compares each position with pos to pick the row's style, and
 * a tap stores its index in pos before calling back.
 */
package com.bratelor.shopifymobileapp.ui.filter.cloudSearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.bgColor
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSize
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.AdapterFilterBinding

class CloudSearchFilterCategoriesAdapter(
    private var filter: ArrayList<String>,
    private val onFilterSelect: (Int) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Highlighted index; it starts at 0, so the first category is highlighted before any tap.
    private var pos: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCartViewHolder {
        return GiftCartViewHolder(
            AdapterFilterBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return filter.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as GiftCartViewHolder)
        val working = filter[position]
        viewHolder.binding.txtTitle.text = working
        // Example: with pos = 2, row 2 is white with the heading font, while rows 0, 1 and 3 are
        // grey with the subheading font.
        if (position == pos) {
            viewHolder.binding.mainLayout.bgColor("#FFFFFF")
            viewHolder.binding.txtTitle.setTextFontSize(
                viewHolder.binding.root.context,
                BaseApplication.appHeadingFont
            )
        } else {
            viewHolder.binding.mainLayout.bgColor("#EEEEEE")
            viewHolder.binding.txtTitle.setTextFontSize(
                viewHolder.binding.root.context,
                BaseApplication.appSubHeadingFont
            )
        }

        // The row's bind-time position is captured; the new pos shows only when rows are next
        // bound.
        viewHolder.binding.root.setOnClickListener {
            pos = position
            onFilterSelect(position)
        }
    }


    class GiftCartViewHolder(var binding: AdapterFilterBinding) :
        RecyclerView.ViewHolder(binding.root)
}
