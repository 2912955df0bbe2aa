/*
 * Binds the deepest drawer level. Each row shows only its title and reports taps, with the item
 * and its position, to onItemClicked. It has no nested lists or expansion.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppBottomMenuItem
import com.bratelor.shopifymobileapp.databinding.ItemDrawerSubmenuBinding

class DrawerSubmenuAdapter(
    private val context: Context,
    private val menus: ArrayList<AppBottomMenuItem>,
    private val onItemClicked: (AppBottomMenuItem, Int) -> Unit
) : RecyclerView.Adapter<ViewBindingHolder<ItemDrawerSubmenuBinding>>() {

    override fun onBindViewHolder(holder: ViewBindingHolder<ItemDrawerSubmenuBinding>, position: Int) {
        val menu = menus[position]
        // A null title leaves the recycled view's previous text in place.
        menu.title?.let { holder.binding.tvMenuTitle.text = it }
        holder.binding.root.setOnClickListener {
            // The position is the one captured at bind time, counted within this submenu list
            // only, not within the whole drawer.
            onItemClicked.invoke(menu, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemDrawerSubmenuBinding> {
        val binding = ItemDrawerSubmenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(binding)
    }

    override fun getItemCount(): Int {
        return menus.size
    }
}
