/*
 * Shows recently viewed products as grid cards in a RecyclerView. It works like the carousel
 * adapter but uses a card layout that has both a square and a portrait image view and a sale
 * label. On every bind the card is reset: the quick-add and circle views are always hidden, and
 * the vendor, old price and sale label are hidden until their conditions are met. The settings in
 * collectionSettings choose which image view is visible and how it is scaled. Only the first
 * itemToDisplay products appear, and a tap returns the product through onItemClicked.
 */
package com.bratelor.shopifymobileapp.ui.customSections.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.isValidComparePrice
import com.bratelor.shopifymobileapp.commons.photoLoader.PhotoLoader
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.databinding.ItemProductCardBinding
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RecentViewsGridAdapter(
    private var productsList: ArrayList<RecentlyViewed>,
    private var collectionSettings: AppSectionData,
    private var itemToDisplay: Int,
    private var onItemClicked: (RecentlyViewed) -> Unit
) : RecyclerView.Adapter<ViewBindingHolder<ItemProductCardBinding>>(), KoinComponent {

    private val currencyUtils: CurrencyUtils by inject()
    private val photoLoader: PhotoLoader by inject()

    override fun onBindViewHolder(holder: ViewBindingHolder<ItemProductCardBinding>, position: Int) {
        // These views are never used by this adapter, so they are hidden on every bind.
        holder.binding.tvQuickAdd.beGone()
        holder.binding.circleView.beGone()
        val product = productsList[position]
        holder.binding.tvProductTitle.text = product.title
        // "fill" applies center crop to both image views, so whichever one is shown below gets it.
        // Any other value leaves their scale types as they are.
        if(collectionSettings.imageViewType == "fill"){
            holder.binding.ivSquareProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
            holder.binding.ivPortraitProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // Only the exact value "square" selects the square view. Any other value uses the portrait
        // view. The unused view is hidden so a recycled card never shows both.
        if(collectionSettings.productImageType == "square") {
            holder.binding.ivSquareProductImage.beVisible()
            holder.binding.ivPortraitProductImage.beGone()
            photoLoader.loadImageUrl(product.image, holder.binding.ivSquareProductImage)
        } else {
            holder.binding.ivSquareProductImage.beGone()
            holder.binding.ivPortraitProductImage.beVisible()
            photoLoader.loadImageUrl(product.image, holder.binding.ivPortraitProductImage)
        }
        holder.binding.tvProductVendor.beGone()
        if (collectionSettings.showVendor && !product.vendor.isNullOrBlank()) {
            holder.binding.tvProductVendor.beVisible()
            holder.binding.tvProductVendor.text = product.vendor
        }
        // The current price is always set. Vendor, old price and sale label are each reset to
        // hidden before their checks below.
        holder.binding.tvCurrentPrice.text = currencyUtils.getFormattedPrice(product.currentPrice)
        holder.binding.tvOldPrice.beGone()
        holder.binding.labelOnSale.beGone()
        // Both the old price and the sale label depend on this compare-price check, with a null
        // currentPrice passed as null.
        if (product.oldPrice.isValidComparePrice(product.currentPrice?.toFloat())) {
            if (collectionSettings.showComparePrice) {
                holder.binding.tvOldPrice.beVisible()
                holder.binding.tvOldPrice.paintFlags =
                    holder.binding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                holder.binding.tvOldPrice.text = currencyUtils.getFormattedPrice(product.oldPrice)
            }
            // The label depends on saleLabel being non-blank, not on showComparePrice, so a card
            // can show "on sale" without the old price. Only visibility is set here, not the
            // label's text.
            if (!collectionSettings.saleLabel.isNullOrBlank()) {
                holder.binding.labelOnSale.beVisible()
            }
        }

        // The position is captured when the card is bound and used to index productsList on click.
        holder.binding.root.setOnClickListener { onItemClicked.invoke(productsList[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemProductCardBinding> {
        return ViewBindingHolder(ItemProductCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        // Caps the count at itemToDisplay. For example, 10 products with itemToDisplay 4 gives 4,
        // 2 products gives 2, and an empty list gives 0.
        return  if(productsList.isNotEmpty() && productsList.size > itemToDisplay) itemToDisplay
        else productsList.size
    }
}
