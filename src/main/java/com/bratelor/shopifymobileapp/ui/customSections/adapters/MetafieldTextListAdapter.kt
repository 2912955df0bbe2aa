/*
 * Shows a list of plain strings in a RecyclerView, one row per entry, each in the row's title text
 * view. Rows are inflated from a single-text layout and reused as the list scrolls.
 */
package com.bratelor.shopifymobileapp.ui.customSections.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.databinding.LayoutMetafieldSingleTextViewBinding

class MetafieldTextListAdapter(
    private var mList: ArrayList<String>,
) : RecyclerView.Adapter<ViewBindingHolder<LayoutMetafieldSingleTextViewBinding>>() {

    override fun onBindViewHolder(
        holder: ViewBindingHolder<LayoutMetafieldSingleTextViewBinding>,
        position: Int,
    ) {
        // Each bind overwrites the text, so a reused row never keeps an earlier string.
        holder.binding.tvTitle.text = mList[position]
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewBindingHolder<LayoutMetafieldSingleTextViewBinding> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutMetafieldSingleTextViewBinding.inflate(inflater, parent, false)
        return ViewBindingHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
