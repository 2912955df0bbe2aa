/*
 * Shows at most ten RecentlyViewed products as product cards, each 45% of the parent's inner
 * width. The collection settings, read once from BaseApplication, decide the image fit and shape
 * and whether the vendor, compare price and sale label appear. Prices are formatted by a
 * CurrencyUtils instance injected through Koin. Every bind hides optional views first and then
 * shows only those the data and settings allow, so recycled cards never keep a previous product's
 * state.
 */
package com.bratelor.shopifymobileapp.ui.account.adapters

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.isValidComparePrice
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.databinding.ItemProductCardBinding
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RecentlyViewedProductsAdapter(
    private var productsList: ArrayList<RecentlyViewed>,
    private var onItemClicked: (RecentlyViewed) -> Unit
) : RecyclerView.Adapter<ViewBindingHolder<ItemProductCardBinding>>(), KoinComponent {

    private val currencyUtils: CurrencyUtils by inject()
    /**
     * This is read once at construction, so a later reassignment of
     * BaseApplication.collectionSettings does not reach an existing adapter.
     */
    private val collectionSettings: AppSectionData = BaseApplication.collectionSettings

    override fun onBindViewHolder(holder: ViewBindingHolder<ItemProductCardBinding>, position: Int) {
        val binding = holder.binding

        binding.tvQuickAdd.beGone()
        binding.circleView.beGone()

        val productData = productsList[position]

        binding.tvProductTitle.setText(productData.title)

        // Only "fill" changes the scale type. Settings stay fixed for this adapter, so recycled
        // cards never need it reset.
        if (collectionSettings.imageViewType == "fill") {
            binding.ivSquareProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.ivPortraitProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
        }

        binding.ivSquareProductImage.beGone()
        binding.ivPortraitProductImage.beGone()

        // Any value other than "square", including null, shows the portrait image.
        if (collectionSettings.productImageType == "square") {
            binding.ivSquareProductImage.beVisible()
            binding.ivSquareProductImage.loadImage(productData.image)
        } else {
            binding.ivPortraitProductImage.beVisible()
            binding.ivPortraitProductImage.loadImage(productData.image)
        }

        binding.tvProductVendor.beGone()

        // The vendor is shown only when the setting is on and the vendor is neither null nor
        // blank.
        if (collectionSettings.showVendor) {
            val vendor = productData.vendor

            if (!vendor.isNullOrBlank()) {
                binding.tvProductVendor.beVisible()
                binding.tvProductVendor.setText(productData.vendor)
            }
        }

        binding.tvCurrentPrice.setText(currencyUtils.getFormattedPrice(productData.currentPrice))

        binding.tvOldPrice.beGone()
        binding.labelOnSale.beGone()

        // currentPrice is converted to Float, and a null price stays null. When the compare price
        // is valid, the struck-through old price depends on showComparePrice, while the sale label
        // separately needs a non-blank saleLabel.
        if (isValidComparePrice(productData.oldPrice, productData.currentPrice?.toFloat())) {
            if (collectionSettings.showComparePrice) {
                binding.tvOldPrice.beVisible()
                // Or-ing the flag keeps the view's other paint flags. The flag stays on recycled
                // cards, but the view is hidden unless a valid compare price is shown.
                binding.tvOldPrice.paintFlags = binding.tvOldPrice.paintFlags or STRIKE_THRU_TEXT_FLAG
                binding.tvOldPrice.setText(currencyUtils.getFormattedPrice(productData.oldPrice))
            }

            if (!collectionSettings.saleLabel.isNullOrBlank()) {
                binding.labelOnSale.beVisible()
            }
        }

        binding.root.setOnClickListener {
            // The list is indexed with the position captured at bind time, when the tap happens.
            onItemClicked(productsList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemProductCardBinding> {
        val binding = ItemProductCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // For example, with a measured width of 1080 and padding of 24 on each side, (1080 − 48) ×
        // 0.45 = 464.4, which is truncated to 464.
        val width = ((parent.measuredWidth - parent.paddingStart - parent.paddingEnd) * 0.45F).toInt()
        binding.root.layoutParams.width = width
        return ViewBindingHolder(binding)
    }

    override fun getItemCount(): Int {
        // This caps the count at ten, so a list of 15 shows only positions 0–9, the first ten
        // entries.
        return if (productsList.size <= 10) {
            productsList.size
        } else {
            10
        }
    }

    companion object {
        @JvmStatic
        fun onItemClick(adapter: RecentlyViewedProductsAdapter, position: Int, view: View) {
            // The given position must be inside productsList, or the lookup throws
            // IndexOutOfBoundsException.
            adapter.onItemClicked(adapter.productsList[position])
        }
    }
}
