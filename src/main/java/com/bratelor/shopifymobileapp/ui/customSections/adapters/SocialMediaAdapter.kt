/*
 * Shows a row of social media icons from section items and reports taps by the item's name. Each
 * bind loads the item's image into the icon and attaches a click listener that holds the adapter
 * and that item. The companion's static function forwards an item's name to the onSocialMediaClick
 * callback supplied by the caller.
 */
package com.bratelor.shopifymobileapp.ui.customSections.adapters

import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.photoLoader.PhotoLoader
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionDataItem
import com.bratelor.shopifymobileapp.databinding.ItemSocialMediaBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SocialMediaAdapter(
    private val mList: ArrayList<AppSectionDataItem>,
    private val onSocialMediaClick: (socialMedia: String) -> Unit
) : RecyclerView.Adapter<ViewBindingHolder<ItemSocialMediaBinding>>() , KoinComponent{
    /**
     * Resolved lazily from Koin on first bind, so PhotoLoader must be registered by then.
     */
    private val photoLoader: PhotoLoader by inject()

    companion object {
        @JvmStatic
        fun onSocialMediaItemClick(adapter: SocialMediaAdapter, item: AppSectionDataItem, view: View) {
            adapter.onSocialMediaClick.invoke(item.name)
        }
    }

    override fun onBindViewHolder(holder: ViewBindingHolder<ItemSocialMediaBinding>, position: Int) {
        val item = mList[position]
        // If an item has no image, the URL is null, and the null is passed to the loader as is.
        photoLoader.loadImageUrl(item.image?.src, holder.binding.ivBrand)
        holder.binding.root.setOnClickListener(SocialMediaUpSellClickListener(this, item, 0))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemSocialMediaBinding> {
        val binding =
            ItemSocialMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewBindingHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

}
