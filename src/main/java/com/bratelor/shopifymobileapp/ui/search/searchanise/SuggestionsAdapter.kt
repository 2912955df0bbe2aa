/*
 * Shows suggestion strings as tappable rows and passes the tapped row's text to the click
 * callback. The internal list starts empty and is filled only through setData, which replaces the
 * whole content and redraws every row. getLists returns that same list object, so edits made
 * through it appear only after the adapter is next notified.
 */
package com.bratelor.shopifymobileapp.ui.search.searchanise

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.databinding.AdapterSuggestionsBinding

/**
 * The default callback does nothing, so taps are ignored unless one is supplied.
 */
class SuggestionsAdapter(
    private val onClick: (String) -> Unit = { }
) : RecyclerView.Adapter<ViewBindingHolder<AdapterSuggestionsBinding>>() {

    private val suggestions = arrayListOf<String>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<AdapterSuggestionsBinding> {
        val binding =
            AdapterSuggestionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewBindingHolder<AdapterSuggestionsBinding>, position: Int) {
        holder.binding.txtTitle.text = suggestions[position]
        holder.binding.root.setOnClickListener {
            onClick(suggestions[position])
        }
    }

    override fun getItemCount() = suggestions.size

    /** Function to get list of suggestions */
    fun getLists(): ArrayList<String> {
        return suggestions
    }

    /** Function to set list of suggestions */
    fun setData(data: ArrayList<String>) {
        // Clearing first means entries from earlier calls never pile up, and an empty argument
        // leaves no rows.
        suggestions.clear()
        suggestions.addAll(data)
        // Every row is redrawn because the change is not described item by item.
        notifyDataSetChanged()
    }
}
