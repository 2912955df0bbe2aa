/*
 * Shows boost filter categories as a selectable list in which one row, tracked by pos, is
 * highlighted. A tap stores that row in pos and passes its position to onFilterSelect. The adapter
 * does not notify itself, so the highlight moves only when the caller rebinds the rows.
 */
package com.bratelor.shopifymobileapp.ui.filter.boost

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.bgColor
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSize
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.search.boost.BoostFilterOption
import com.bratelor.shopifymobileapp.databinding.AdapterFilterBinding

class BoostFilterCategoriesAdapter(
    private var filter: ArrayList<BoostFilterOption>,
    private val onFilterSelect: (Int) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Index of the highlighted row. It starts at 0, so the first category is highlighted until
    // another one is tapped.
    private var pos: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCartViewHolder {
        val binding = AdapterFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GiftCartViewHolder(binding)
    }

    override fun getItemCount(): Int = filter.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder1 = holder as GiftCartViewHolder
        val filterData = filter[position]
        holder1.binding.txtTitle.text = filterData.label
        // The highlighted row gets a white background and the heading font; every other row gets a
        // grey background and the sub-heading font.
        if (position == pos) {
            holder1.binding.mainLayout.bgColor("#FFFFFF")
            holder1.binding.txtTitle.setTextFontSize(holder1.binding.root.context, BaseApplication.appHeadingFont)
        } else {
            holder1.binding.mainLayout.bgColor("#EEEEEE")
            holder1.binding.txtTitle.setTextFontSize(holder1.binding.root.context, BaseApplication.appSubHeadingFont)
        }

        holder1.binding.root.setOnClickListener {
            pos = position
            onFilterSelect(position)
        }
    }

    class GiftCartViewHolder(var binding: AdapterFilterBinding) : RecyclerView.ViewHolder(binding.root)
}
