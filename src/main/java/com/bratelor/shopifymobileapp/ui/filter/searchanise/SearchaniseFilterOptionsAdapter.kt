/*
 * Lists filter facets by title and highlights the row whose index is stored in pos. That row gets
 * a white background and the heading font, and every other row gets grey and the subheading font.
 * A row tap, or the static onFilterClick, stores the index in pos and passes it to onFilterSelect.
 * The highlight only moves once rows are bound again.
 */
package com.bratelor.shopifymobileapp.ui.filter.searchanise

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.bgColor
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSize
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.search.searchanise.Facet
import com.bratelor.shopifymobileapp.databinding.AdapterBoostFilterBinding
import java.util.ArrayList

class SearchaniseFilterOptionsAdapter(
    private var filter: ArrayList<Facet>,
    private val onFilterSelect: (position: Int) -> Unit = {}
) : RecyclerView.Adapter<ViewBindingHolder<AdapterBoostFilterBinding>>() {

    // Starts at 0, so the first facet is highlighted before any tap.
    private var pos = 0
    override fun onBindViewHolder(
        holder: ViewBindingHolder<AdapterBoostFilterBinding>,
        position: Int
    ) {
        val filterModel = filter[position]
        holder.binding.txtTitle.text = filterModel.title
        if (position == pos) {
            holder.binding.mainLayout.bgColor("#FFFFFF")
            setTextFontSize(
                holder.binding.txtTitle,
                holder.binding.root.context,
                BaseApplication.appHeadingFont
            )
        } else {
            holder.binding.mainLayout.bgColor("#EEEEEE")
            setTextFontSize(
                holder.binding.txtTitle,
                holder.binding.root.context,
                BaseApplication.appSubHeadingFont
            )
        }
        // Captures the index from the time of binding. Nothing here notifies the adapter, so the
        // old and new rows keep their colours until they are bound again.
        holder.binding.root.setOnClickListener {
            this.pos = position
            onFilterSelect(position)
        }
    }

    override fun getItemCount(): Int {
        return filter.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<AdapterBoostFilterBinding> {
        val view =
            AdapterBoostFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(view)
    }

    companion object {
        /**
         * Does the same as a row tap and is callable from Java as a static method; the view
         * argument is not read.
         */
        @JvmStatic
        fun onFilterClick(adapter: SearchaniseFilterOptionsAdapter, position: Int, view: View) {
            adapter.pos = position
            adapter.onFilterSelect(position)
        }
    }
}
