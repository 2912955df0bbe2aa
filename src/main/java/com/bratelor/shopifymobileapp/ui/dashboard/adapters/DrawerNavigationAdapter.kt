/*
 * Binds the second level of the drawer, where each row can expand in place to show its own
 * children through DrawerSubmenuAdapter. Expansion state lives in the item's isExpand flag, so it
 * survives recycling. Tapping the arrow, or tapping a row of type "navigation", flips the flag and
 * calls notifyItemChanged. The rebind then redraws visibility and the arrow animation. Taps on any
 * other row type go to onItemClicked.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.commons.utils.animateView
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppBottomMenuItem
import com.bratelor.shopifymobileapp.databinding.ItemNavigationMenuBinding

class DrawerNavigationAdapter(
    private val context: Context,
    private val menus: ArrayList<AppBottomMenuItem>,
    private val onItemClicked: (AppBottomMenuItem, Int) -> Unit
) : RecyclerView.Adapter<ViewBindingHolder<ItemNavigationMenuBinding>>() {
    /**
     * Same adapter-wide flag as in DrawerAdapter: the first bind never plays the collapse
     * animation, and later collapsed rows with children animate the arrow from -270 back to 0.
     */
    private var isRotate = false

    override fun onBindViewHolder(holder: ViewBindingHolder<ItemNavigationMenuBinding>, position: Int) {
        val menu = menus[position]
        val navigation = menu.navigation
        // A null title leaves whatever text the recycled view already held.
        menu.title?.let { holder.binding.tvMenuTitle.text = it }

        navigation?.takeIf { it.isNotEmpty() }?.let { menus ->
            val adapter = DrawerSubmenuAdapter(context, menus, onItemClicked)
            holder.binding.rvNavigation.adapter = adapter
            holder.binding.rvNavigation.layoutManager = LinearLayoutManager(context)
        }

        // Reset on every bind so recycled holders start collapsed; the branch below reopens only
        // expanded rows with children.
        holder.binding.rvNavigation.beGone()

        navigation?.let { menus ->
            if (menus.isNotEmpty()) {
                if (menu.isExpand) {
                    holder.binding.rvNavigation.beVisible()
                    animateView(holder.binding.ivArrow, 0f, -270f)
                } else if (isRotate)
                    animateView(holder.binding.ivArrow, -270f, 0f)
            }
        }

        // The flag is changed on the shared item object itself, so the parent list's data sees the
        // new state too.
        holder.binding.ivArrow.setOnClickListener {
            if (menu.isExpand) {
                menu.isExpand = false
                holder.binding.rvNavigation.beGone()
            } else {
                menu.isExpand = true
                // Expanding a row with a null or empty list sets the flag but shows nothing.
                navigation?.let { menus ->
                    if (menus.isNotEmpty())
                        holder.binding.rvNavigation.beVisible()
                }
            }

            // The rebind redraws the row from the flag, so expanding plays the arrow animation
            // from 0 to -270.
            notifyItemChanged(position)
        }

        holder.binding.root.setOnClickListener {
            // Only "navigation" rows act as folders. Any other type, such as a link, goes to
            // onItemClicked with this row's position in this nested list.
            if (menu.type == "navigation") {
                if (menu.isExpand) {
                    menu.isExpand = false
                    holder.binding.rvNavigation.beGone()
                } else {
                    menu.isExpand = true
                    navigation?.let { menus ->
                        if (menus.isNotEmpty())
                            holder.binding.rvNavigation.beVisible()
                    }
                }

                notifyItemChanged(position)
            } else {
                onItemClicked.invoke(menu, position)
            }
        }

        isRotate = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemNavigationMenuBinding> {
        val binding = ItemNavigationMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(binding)
    }

    override fun getItemCount(): Int {
        return menus.size
    }
}
