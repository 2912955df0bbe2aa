/*
 * Shows recently viewed products as product cards in a RecyclerView, styling each card from
 * collectionSettings and passing the tapped item to onItemClicked. onBindViewHolder fills each
 * ItemProductCardBinding from productsList. It picks the square or portrait image view, and shows
 * the vendor, a struck-through compare price and the sale label only when both the settings and
 * the data allow. Prices and images go through CurrencyUtils and PhotoLoader, taken from Koin.
 */
package com.bratelor.shopifymobileapp.ui.recentViews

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

@Suppress("UNCHECKED_CAST")
class RecentViewsProductsAdapter(
    private var productsList: ArrayList<RecentlyViewed>,
    private var collectionSettings: AppSectionData,
    private var onItemClicked: (RecentlyViewed) -> Unit
) : RecyclerView.Adapter<ViewBindingHolder<ItemProductCardBinding>>(), KoinComponent {
    /**
     * Resolved lazily from Koin through KoinComponent on first use, which is the first bind, not
     * when the adapter is built.
     */
    private val currencyUtils by inject<CurrencyUtils>()
    private val photoLoader by inject<PhotoLoader>()
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ) = ViewBindingHolder(
        ItemProductCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun getItemCount() = productsList.size

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemProductCardBinding>, position: Int
    ) {
        holder.binding.apply {
            // Quick add and the circle view are hidden on every bind and never shown by this
            // adapter.
            tvQuickAdd.beGone()
            circleView.beGone()
            val product = productsList[position]
            tvProductTitle.text = product.title

            // Only "fill" sets both image views to CENTER_CROP; any other value leaves whatever
            // scale type the view already has.
            if(collectionSettings.imageViewType =="fill"){
                ivSquareProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
                ivPortraitProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            // Set product image
            if (collectionSettings.productImageType == "square") {
                ivSquareProductImage.beVisible()
                ivPortraitProductImage.beGone()
                photoLoader.loadImageUrl(product.image, ivSquareProductImage)
            } else {
                ivSquareProductImage.beGone()
                ivPortraitProductImage.beVisible()
                photoLoader.loadImageUrl(product.image, ivPortraitProductImage)
            }

            // Hidden first so a recycled row never keeps an earlier product's vendor; shown again
            // only when showVendor is on and the vendor is neither null nor blank.
            tvProductVendor.beGone()
            if (collectionSettings.showVendor && !product.vendor.isNullOrBlank()) {
                tvProductVendor.beVisible()
                tvProductVendor.text = product.vendor
            }

            tvCurrentPrice.text = currencyUtils.getFormattedPrice(product.currentPrice)
            // Old price and sale label are reset to gone for the same reason. They are revealed
            // below only when isValidComparePrice accepts oldPrice against currentPrice as a
            // Float.
            tvOldPrice.beGone()
            labelOnSale.beGone()

            if (product.oldPrice.isValidComparePrice(product.currentPrice?.toFloat())) {
                if (collectionSettings.showComparePrice) {
                    tvOldPrice.run {
                        beVisible()
                        // The OR keeps the view's existing paint flags and adds strike-through.
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        text = currencyUtils.getFormattedPrice(product.oldPrice)
                    }
                }

                // The label appears only on the compare-price branch and only when saleLabel is
                // non-blank.
                if (!collectionSettings.saleLabel.isNullOrBlank()) {
                    labelOnSale.beVisible()
                }
            }
            root.setOnClickListener {
                onItemClicked.invoke(
                    productsList[position]
                )
            }
        }

    }
}
