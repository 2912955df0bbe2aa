/*
 * Shows recently viewed products as fixed-width product cards in a RecyclerView, capped at a
 * configured count. onCreateViewHolder sizes each card from the parent's width. onBindViewHolder
 * first hides the optional views and then shows only those that the section settings and product
 * data call for, because holders are reused. Prices are formatted through the injected
 * CurrencyUtils and images are loaded through PhotoLoader.
 */
package com.bratelor.shopifymobileapp.ui.customSections.adapters

import android.view.View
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

/**
 * itemToDisplay is an upper bound on how many products are shown, and onItemClicked receives the
 * RecentlyViewed item at the clicked position.
 */
class RecentViewsSliderAdapter(
    private var productsList: ArrayList<RecentlyViewed>,
    private var collectionSettings: AppSectionData,
    private var itemToDisplay: Int,
    private var onItemClicked: (RecentlyViewed) -> Unit,
) : RecyclerView.Adapter<ViewBindingHolder<ItemProductCardBinding>>(), KoinComponent {
    /**
     * Resolved lazily from Koin on first use, so CurrencyUtils and PhotoLoader must be registered
     * before the first bind.
     */
    private val currencyUtils: CurrencyUtils by inject()
    private val photoLoader: PhotoLoader by inject()

    companion object {
        // @JvmStatic exposes this as a static method to Java callers; it looks the product up in
        // the full list by position, so position must be below productsList.size.
        @JvmStatic
        fun onItemViewClick(adapter: RecentViewsSliderAdapter, position: Int, view: View) {
            adapter.onItemClicked(adapter.productsList[position])
        }
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemProductCardBinding>, position: Int
    ) {
        val binding = holder.binding
        binding.tvQuickAdd.beGone()
        binding.circleView.beGone()
        val product = productsList[position]
        binding.tvProductTitle.text = product.title

        // Only the value "fill" switches both image views to CENTER_CROP; any other value leaves
        // the layout's scale type.
        if (collectionSettings.imageViewType == "fill") {
            binding.ivSquareProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.ivPortraitProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
        }

        // Any value other than "square" falls back to the portrait image view.
        if (collectionSettings.productImageType == "square") {
            binding.ivSquareProductImage.beVisible()
            binding.ivPortraitProductImage.beGone()
            photoLoader.loadImageUrl(product.image, binding.ivSquareProductImage)
        } else {
            binding.ivSquareProductImage.beGone()
            binding.ivPortraitProductImage.beVisible()
            photoLoader.loadImageUrl(product.image, binding.ivPortraitProductImage)
        }

        // Hidden first because the holder may be reused; it is shown only when vendors are enabled
        // and this product has non-blank vendor text.
        binding.tvProductVendor.beGone()
        if (collectionSettings.showVendor) {
            if (!product.vendor.isNullOrBlank()) {
                binding.tvProductVendor.beVisible()
                binding.tvProductVendor.text = product.vendor
            }
        }

        binding.tvCurrentPrice.text = currencyUtils.getFormattedPrice(product.currentPrice)

        // Reset before the compare-price check so a recycled card that showed a sale item does not
        // keep these views visible.
        binding.tvOldPrice.beGone()
        binding.labelOnSale.beGone()

        // currentPrice is converted to Float with a safe call, so a null currentPrice reaches
        // isValidComparePrice as null.
        if (product.oldPrice.isValidComparePrice(product.currentPrice?.toFloat())) {

            if (collectionSettings.showComparePrice) {
                binding.tvOldPrice.apply {
                    beVisible()
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    text = currencyUtils.getFormattedPrice(product.oldPrice)
                }
            }
            // Only visibility is toggled here; the label's text is not set from saleLabel.
            if (!collectionSettings.saleLabel.isNullOrBlank()) {
                binding.labelOnSale.beVisible()
            }
        }

        holder.binding.root.setOnClickListener(RecentViewsReviewMediaClickListener(this, position, 0))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemProductCardBinding> {
        val binding =
            ItemProductCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Each card takes 45% of the parent's usable width
        val width = ((parent.measuredWidth - parent.paddingStart - parent.paddingEnd) * 0.45f).toInt()
        // Relies on the parent already being measured. For example, a measuredWidth of 1080 with
        // 32 px padding on each side gives (1080 - 64) * 0.45 = 457.
        binding.root.apply {
            layoutParams.width = width
        }

        return ViewBindingHolder(binding)
    }

    override fun getItemCount(): Int {
        // For example, 10 products with itemToDisplay 6 show 6, 4 products show 4, and an empty
        // list shows 0.
        return if (productsList.isNotEmpty() && productsList.size  > itemToDisplay) {
            itemToDisplay
        } else {
            productsList.size
        }
    }

}
