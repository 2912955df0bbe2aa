/*
 * Binds the top-level rows of a drawer menu, each with a title, an icon and an optional nested
 * list. A row whose navigation list is not empty gets a DrawerNavigationAdapter that shares
 * onItemClicked. That nested list is shown only while the item's isExpand flag is set. This
 * adapter never changes isExpand itself: an arrow tap hands the item and position to
 * onExpandMainMenu, and a row tap goes to onItemClicked.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.commons.utils.animateView
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppBottomMenuItem
import com.bratelor.shopifymobileapp.databinding.ItemDrawerMenuBinding

class DrawerAdapter(
    private val context: Context,
    private val menus: ArrayList<AppBottomMenuItem>,
    private val onItemClicked: (AppBottomMenuItem, Int) -> Unit,
    private val onExpandMainMenu: (AppBottomMenuItem, Int) -> Unit
) : RecyclerView.Adapter<ViewBindingHolder<ItemDrawerMenuBinding>>() {
    /**
     * Adapter-wide, not per row, and false only until the first bind finishes. For example, if
     * position 0 binds collapsed first, its arrow is not animated, but a collapsed row bound later
     * animates from -270 to 0 each time.
     */
    private var isRotate = false

    override fun onBindViewHolder(holder: ViewBindingHolder<ItemDrawerMenuBinding>, position: Int) {
        val menu = menus[position]
        val navigation = menu.navigation

        holder.binding.tvMenuTitle.text = menu.title
        // Rows of type "fb" use the bundled chat icon instead of a remote image.
        if (menu.type == "fb")
            holder.binding.ivMenuIcon.setImageResource(R.drawable.ic_chat)
        else
            holder.binding.ivMenuIcon.loadImage(menu.image?.src)

        // A fresh nested adapter is built on every bind because holders are recycled across rows.
        navigation?.takeIf { it.isNotEmpty() }?.let { menus ->
            val adapter = DrawerNavigationAdapter(context, menus, onItemClicked)
            holder.binding.rvNavigation.adapter = adapter
            holder.binding.rvNavigation.layoutManager = LinearLayoutManager(context)
        }

        // Hidden first so a recycled holder from an expanded row does not stay open; it is shown
        // again only for an expanded row with children.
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

        holder.binding.ivArrow.setOnClickListener {
            onExpandMainMenu.invoke(menu, position)
        }

        holder.binding.root.setOnClickListener {
            onItemClicked.invoke(menu, position)
        }

        isRotate = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemDrawerMenuBinding> {
        val binding = ItemDrawerMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(binding)
    }

    override fun getItemCount(): Int {
        return menus.size
    }
}
