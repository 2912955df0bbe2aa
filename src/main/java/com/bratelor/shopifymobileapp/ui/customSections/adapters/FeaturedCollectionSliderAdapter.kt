/*
 * Builds a list of product cards for a featured collection section and falls back to placeholder
 * cards when there are no products. Product data comes from sectionData, while the display
 * switches (image shape, vendor, compare price, sale label) come from collectionSettings. Price
 * formatting and image loading go through services injected by Koin. getItemCount sets how many
 * cards exist, onCreateViewHolder sizes each card against the parent's width, and onBindViewHolder
 * either binds a real product or hands the card to setDummyProductData.
 */
package com.bratelor.shopifymobileapp.ui.customSections.adapters

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.isValidComparePrice
import com.bratelor.shopifymobileapp.commons.photoLoader.PhotoLoader
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.data.models.hulkMobile.Product
import com.bratelor.shopifymobileapp.databinding.ItemProductCardBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FeaturedCollectionSliderAdapter(
    private var collectionSettings: AppSectionData,
    private var sectionData: AppSectionData,
    private var onItemClick: (Product) -> Unit = {}
) :
    RecyclerView.Adapter<ViewBindingHolder<ItemProductCardBinding>>(), KoinComponent {
    // Both are injected lazily through Koin on first access, so Koin must be started with these
    // definitions before the first card is bound.
    private val currencyUtils: CurrencyUtils by inject()
    private val photoLoader: PhotoLoader by inject()

    // Both values are captured once when the adapter is built, so reassigning sectionData later
    // has no effect on these fields.
    private val productsList = sectionData.collection?.products
    private val maxItemVisibilityNumber = sectionData.itemsPerRow

    // The card count is the smaller of the product count and the per-row limit, which defaults to
    // 5 when itemsPerRow is null. For example, 8 products with itemsPerRow 4 gives 4 cards, and 3
    // products with no limit gives 3. An empty or null list still yields the limit, so
    // placeholders are shown.
    override fun getItemCount(): Int {
        return if (productsList.isNullOrEmpty())
            maxItemVisibilityNumber ?: 5
        else
            if (productsList.size <= (maxItemVisibilityNumber ?: 5)) productsList.size
            else maxItemVisibilityNumber ?: 5
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemProductCardBinding> {
        val binding =
            ItemProductCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // each card takes 45% of the parent's inner width
        val itemWidth =
            ((parent.measuredWidth - parent.paddingStart - parent.paddingEnd) * 0.45f).toInt()
        // The inflated layout params are changed in place. For example, a parent 1000px wide with
        // 20px padding on each side gives (1000 - 40) * 0.45 = 432px per card.
        binding.root.layoutParams.width = itemWidth
        return ViewBindingHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemProductCardBinding>,
        position: Int
    ) {
        val binding = holder.binding
        // These two views are hidden on every bind, for real and placeholder cards alike.
        binding.tvQuickAdd.beGone()
        binding.circleView.beGone()
        if (!productsList.isNullOrEmpty()) {
            // A null entry only leaves this let block, so control falls through to
            // setDummyProductData and the card shows placeholder text.
            productsList[position].let { product ->
                product ?: return@let

                binding.tvProductTitle.text = product.title
                // Only "fill" changes the scale type of the two image views.
                if(sectionData.imageViewType == "fill"){
                    binding.ivSquareProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
                    binding.ivPortraitProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                // Any value other than "square" selects the portrait image view.
                if (collectionSettings.productImageType == "square") {
                    binding.ivSquareProductImage.beVisible()
                    binding.ivPortraitProductImage.beGone()
                    photoLoader.loadImageUrl(product.image, binding.ivSquareProductImage)
                } else {
                    binding.ivSquareProductImage.beGone()
                    binding.ivPortraitProductImage.beVisible()
                    photoLoader.loadImageUrl(product.image, binding.ivPortraitProductImage)
                }
                // The vendor is hidden first so a recycled card does not keep the vendor of the
                // product it showed before.
                binding.tvProductVendor.beGone()
                if (collectionSettings.showVendor && !product.vendor.isNullOrBlank()) {
                    binding.tvProductVendor.beVisible()
                    binding.tvProductVendor.text = product.vendor
                }
                binding.tvCurrentPrice.text = currencyUtils.getFormattedPrice(product.price)
                binding.tvOldPrice.beGone()
                binding.labelOnSale.beGone()
                // The old price and sale label were reset just above. They are shown again only
                // when the compare price passes isValidComparePrice against the current price as a
                // Float. The two settings act independently of each other.
                if (product.compareAtPrice.isValidComparePrice(product.price?.toFloat())) {
                    if (collectionSettings.showComparePrice) {
                        binding.tvOldPrice.beVisible()
                        // The strike-through flag is OR-ed into the existing paint flags so any
                        // other flags are kept.
                        binding.tvOldPrice.paintFlags =
                            binding.tvOldPrice.paintFlags or STRIKE_THRU_TEXT_FLAG
                        binding.tvOldPrice.text =
                            currencyUtils.getFormattedPrice(product.compareAtPrice)
                    }
                    if (!collectionSettings.saleLabel.isNullOrBlank()) {
                        binding.labelOnSale.beVisible()
                    }
                }
                binding.root.setOnClickListener {
                    onItemClick.invoke(product)
                }
                // This return leaves onBindViewHolder, so the placeholder below runs only for an
                // empty list or a null entry.
                return
            }
        }
        setDummyProductData(binding)
    }

    // Fills placeholder text from string resources and picks the image view by the same "square"
    // rule as real cards, but loads no image.
    private fun setDummyProductData(binding: ItemProductCardBinding) {
        binding.tvProductTitle.text = binding.root.context.resources.getString(R.string.dummy_product_name)
        binding.tvCurrentPrice.text = binding.root.context.resources.getString(R.string.dummy_product_price)
        binding.tvProductVendor.text = binding.root.context.resources.getString(R.string.dummy_product_vendor)
        if (collectionSettings.productImageType == "square"){
            binding.ivSquareProductImage.beVisible()
            binding.ivPortraitProductImage.beGone()
        }else{
            binding.ivSquareProductImage.beGone()
            binding.ivPortraitProductImage.beVisible()
        }
    }
}
