/*
 * Shows trust badge images in a RecyclerView, one ItemTrustBadgeBinding row per AppSectionDataItem
 * in mList. Each row loads its item's image source and, when tapped, passes the item's navigation
 * link to onItemClick. By default onItemClick does nothing, so taps have no effect unless the
 * caller supplies a handler.
 */
package com.bratelor.shopifymobileapp.ui.customSections.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionDataItem
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionNavigationLink
import com.bratelor.shopifymobileapp.databinding.ItemTrustBadgeBinding

class TrustBadgeAdapter(
    private var mList: ArrayList<AppSectionDataItem>,
    private var onItemClick: (linkItem: AppSectionNavigationLink?) -> Unit = {}
) :
    RecyclerView.Adapter<ViewBindingHolder<ItemTrustBadgeBinding>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemTrustBadgeBinding> =
        ViewBindingHolder(
            ItemTrustBadgeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: ViewBindingHolder<ItemTrustBadgeBinding>, position: Int) {
        // A missing image or src is passed to loadImage as null.
        holder.binding.ivTrustBadge.loadImage(mList[position].image?.src)
        holder.binding.ivTrustBadge.setOnClickListener {
            // The item is read with the position captured when the row was bound, and its link may
            // be null.
            onItemClick(mList[position].link)
        }
    }
}
