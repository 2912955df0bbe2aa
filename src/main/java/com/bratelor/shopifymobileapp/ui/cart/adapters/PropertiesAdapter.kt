package com.bratelor.shopifymobileapp.ui.cart.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.databinding.ItemPropertiesBinding

class PropertiesAdapter(private val mList: ArrayList<String>) :
    RecyclerView.Adapter<ViewBindingHolder<ItemPropertiesBinding>>() {

    // create new views
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemPropertiesBinding> {


        // inflates the item_properties view
        // that is used to hold list item
        val itemBinding = ItemPropertiesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewBindingHolder(itemBinding)
    }

    // binds the list items to a view; each item is a "key=value" pair
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewBindingHolder<ItemPropertiesBinding>, position: Int) {

        val p = mList[position]
        try {
            // split breaks on every "=", so "a=b=c" shows "a" and "b" and drops "c".
            val tag = p.split("=")
            holder.binding.tvSubCollection.text = tag[0]
            // With no "=", this index throws; the catch lets binding go on, leaving the first view
            // with the whole string and the second with its earlier text.
            holder.binding.tvSubCollection2.text = tag[1]
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }
}
