/*
 * Binds each MyAccount entry to an ItemAccountMenuBinding row, with its icon and title text. The
 * Logout entry is coloured red, and every other entry uses the app sub-heading font colour. Each
 * row tap is passed to the onItemClicked callback. The companion's static onItemClick sends a menu
 * item to the same callback from outside a bound row.
 */
package com.bratelor.shopifymobileapp.ui.account.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratelor.shopifymobileapp.commons.extensions.setTintColor
import com.bratelor.shopifymobileapp.commons.extensions.textColor
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ItemAccountMenuBinding
import com.bratelor.shopifymobileapp.repository.models.sealedModels.MyAccount

class AccountMenusAdapter(
    private val menus: ArrayList<MyAccount>,
    private val onItemClicked: (MyAccount) -> Unit = {}
) : RecyclerView.Adapter<ViewBindingHolder<ItemAccountMenuBinding>>() {

    override fun onBindViewHolder(holder: ViewBindingHolder<ItemAccountMenuBinding>, position: Int) {
        val menu = menus[position]

        // Colours are set in both branches on every bind because holders are recycled, so a row
        // reused after the Logout entry would otherwise keep its red tint.
        if (menu is MyAccount.Logout) {
           holder.binding.ivAccountIcon.setTintColor(Color.parseColor("#CC122D"))
            holder.binding.ivAccountTitle.textColor("#CC122D")
        } else {
            // If appSubHeadingFont or its colour is null, the icon and title fall back to
            // "#000000".
            holder.binding.ivAccountIcon.setTintColor(Color.parseColor(BaseApplication.appSubHeadingFont?.color ?: "#000000"))
            holder.binding.ivAccountTitle.textColor(BaseApplication.appSubHeadingFont?.color ?: "#000000")
        }

        holder.binding.ivAccountIcon.setImageResource(menu.iconRes)
        holder.binding.ivAccountTitle.setText(menu.title)
        // The listener captures this bind's menu item, so a tap reports the entry currently shown
        // in the row.
        holder.binding.root.setOnClickListener {
            onItemClicked(menu)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemAccountMenuBinding> {
        return ViewBindingHolder(
            ItemAccountMenuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return menus.size
    }

    companion object {
        @JvmStatic
        fun onItemClick(adapter: AccountMenusAdapter, menu: MyAccount, view: View) {
            adapter.onItemClicked(menu)
        }
    }
}
