/*
 * Shows offer banner images as a carousel in a RecyclerView and reports taps on them. Binding
 * loads each item's image source into the banner view and attaches an
 * OfferCarouselMediaReviewClickListener made from this adapter and the position. The static
 * onCarouselBannerClick turns an adapter and a position into a call of the private onItemClick
 * with the matching item.
 */
package com.bratelor.shopifymobileapp.ui.customSections.adapters

import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionDataItem
import com.bratelor.shopifymobileapp.databinding.ItemOfferBannerCarouselBinding

class OfferBannerCollectionCarouselAdapter(
    private var mList: ArrayList<AppSectionDataItem>,
    private var onItemClick: (AppSectionDataItem) -> Unit,
) :
    RecyclerView.Adapter<ViewBindingHolder<ItemOfferBannerCarouselBinding>>() {

    companion object {
        @JvmStatic
        fun onCarouselBannerClick(adapter: OfferBannerCollectionCarouselAdapter, position: Int, view: View) {
            // The position must index into mList, or the lookup throws; the view argument is not
            // used.
            adapter.onItemClick(adapter.mList[position])
        }
    }

    // create new view
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewBindingHolder<ItemOfferBannerCarouselBinding> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemOfferBannerCarouselBinding.inflate(inflater, parent, false)
        return ViewBindingHolder(binding)
    }

    // binds the list items to a view
    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemOfferBannerCarouselBinding>,
        position: Int,
    ) {
        holder.binding.imageViewOfferBanner.loadImage(
            mList[position].image?.src,
        )
        // A new listener is made on every bind, so a reused holder always carries the position of
        // its latest item.
        holder.binding.imageViewOfferBanner.setOnClickListener(OfferCarouselMediaReviewClickListener(this, position, 0))
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }
}
