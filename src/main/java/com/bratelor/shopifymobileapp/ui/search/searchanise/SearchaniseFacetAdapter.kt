/*
 * Shows search categories as tappable rows, each displaying a category's title and, when tapped,
 * handing that title to the callback given at construction. Rows are built through the shared
 * view-binding holder, and the list size sets the row count.
 */
package com.bratelor.shopifymobileapp.ui.search.searchanise

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.data.models.search.searchanise.SearchCategory
import com.bratelor.shopifymobileapp.databinding.ItemFacetBinding

class SearchaniseFacetAdapter(
    private var itemsList: ArrayList<SearchCategory>,
    private val onFacetSelect: (String) -> Unit
) : RecyclerView.Adapter<ViewBindingHolder<ItemFacetBinding>>() {

    override fun onBindViewHolder(holder: ViewBindingHolder<ItemFacetBinding>, position: Int) {
        // A missing title shows as blank text instead of failing; such a row still gets a click
        // listener, but tapping it calls nothing because the callback runs only for a non-null
        // title.
        holder.binding.tvFacet.text = itemsList[position].title ?: ""
        holder.binding.root.setOnClickListener {
            itemsList[position].title?.let {
                onFacetSelect(it)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemFacetBinding> {
        // attachToRoot is false because RecyclerView attaches each row itself.
        val binding =
            ItemFacetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(binding)
    }

    override fun getItemCount(): Int = itemsList.size

}
