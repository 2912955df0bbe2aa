/*
 * Shows the values of one facet as checkable rows and reports a tapped value with its index to
 * onFilterSelect. Each row's checkbox mirrors the value's isSelected, all rows share one white
 * style, and the adapter itself never changes isSelected.
 */
package com.bratelor.shopifymobileapp.ui.filter.cloudSearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.bgColor
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSize
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.AdapterFilterBinding
import com.bratelor.shopifymobileapp.ui.filter.cloudSearch.model.CloudSearchFilterValue

class CloudSearchFilterValueAdapter(
    private var counts: ArrayList<CloudSearchFilterValue>,
    private val onFilterSelect: (CloudSearchFilterValue, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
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
        return counts.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as GiftCartViewHolder)
        val working = counts[position]

        // Visibility and checked state are set on every bind because recycled rows keep whatever
        // an earlier value set.
        viewHolder.binding.cbSelect.beVisible()
        viewHolder.binding.cbSelect.isChecked = working.isSelected

        viewHolder.binding.txtTitle.text = working.name
        // Style is fixed here, so unlike the category list no row is marked by position.
        viewHolder.binding.mainLayout.bgColor("#FFFFFF")
        viewHolder.binding.txtTitle.setTextFontSize(
            viewHolder.binding.root.context,
            BaseApplication.appSubHeadingFont
        )

        // The value and position are captured at bind time; a changed isSelected appears only
        // after the row is bound again.
        viewHolder.binding.root.setOnClickListener {
            pos = position
            onFilterSelect(working, position)
        }
    }


    class GiftCartViewHolder(var binding: AdapterFilterBinding) :
        RecyclerView.ViewHolder(binding.root)
}
