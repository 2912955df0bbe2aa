/*
 * RecyclerView adapter that shows one ItemMenuBinding row per WishListOptions entry for a single
 * wish list. Each row's title comes from the option's getTitle, given the store language and the
 * wish list's subscription state. Tapping a row hands that option to onItemSelect.
 */
package com.bratelor.shopifymobileapp.ui.wishlist.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListModel
import com.bratelor.shopifymobileapp.databinding.ItemMenuBinding
import com.bratelor.shopifymobileapp.repository.models.sealedModels.WishListOptions

class WishListMenusAdapter(
    private var list: ArrayList<WishListOptions>,
    private var wishListItem: AdvancedWishListModel?,
    private var onItemSelect: (item: WishListOptions) -> Unit
) : RecyclerView.Adapter<ViewBindingHolder<ItemMenuBinding>>() {

    /**
     * Captured once when the adapter is built; later changes to the settings are not picked up.
     */
    private val mLanguage = BaseApplication.advancedWishListStoreSettings?.language

    override fun onBindViewHolder(holder: ViewBindingHolder<ItemMenuBinding>, position: Int) {
        // A null wish list, or a null isSubscribed, is treated as not subscribed.
        holder.binding.tvMenu.text =
            list[position].getTitle(mLanguage, wishListItem?.isSubscribed ?: false)
        // The lambda captures the bind-time position and indexes list only when clicked, so it
        // returns whatever entry sits at that index at that moment.
        holder.binding.root.setOnClickListener { onItemSelect.invoke(list[position]) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemMenuBinding> {
        return ViewBindingHolder(
            ItemMenuBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
