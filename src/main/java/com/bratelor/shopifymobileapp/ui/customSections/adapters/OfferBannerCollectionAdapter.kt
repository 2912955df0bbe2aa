/*
 * Shows offer banner images in a RecyclerView and reports taps on them. Each bind loads the item's
 * image source into the banner view and attaches an OfferBannerSearchaniseReviewClickListener
 * built from the position and this adapter. The static onBannerClick takes an adapter and a
 * position and passes the matching item to onItemClick, so code outside the class can reach the
 * private list and callback.
 */
package com.bratelor.shopifymobileapp.ui.customSections.adapters

import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionDataItem
import com.bratelor.shopifymobileapp.databinding.ItemOfferBannerBinding

class OfferBannerCollectionAdapter(
    private var mList: ArrayList<AppSectionDataItem>,
    private var onItemClick: (AppSectionDataItem) -> Unit,
) :
    RecyclerView.Adapter<ViewBindingHolder<ItemOfferBannerBinding>>() {

    companion object {
        @JvmStatic
        fun onBannerClick(adapter: OfferBannerCollectionAdapter, position: Int, view: View) {
            // The position must be a valid index into mList, or the lookup throws; the view
            // argument is not used.
            adapter.onItemClick(adapter.mList[position])
        }
    }

    // create new view
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewBindingHolder<ItemOfferBannerBinding> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemOfferBannerBinding.inflate(inflater, parent, false)
        return ViewBindingHolder(binding)
    }

    // binds the list items to a view
    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemOfferBannerBinding>,
        position: Int,
    ) {
        holder.binding.imageViewOfferBanner.loadImage(
            mList[position].image?.src,
        )
        // A new listener is made on every bind, so a reused holder carries its latest position.
        holder.binding.imageViewOfferBanner.setOnClickListener(OfferBannerSearchaniseReviewClickListener(position, 0, this))
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }
}
