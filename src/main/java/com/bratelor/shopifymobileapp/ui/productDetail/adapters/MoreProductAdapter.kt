/*
 * Renders product cards for a list of Shopify products, with each card's width set to 45% of the
 * parent's usable width. Every bind resets the card's optional parts and then fills them from the
 * product. The product's first image, first variant and vendor are used, according to collection
 * settings read once when the adapter is built. Tapping a card passes its product to the supplied
 * callback.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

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
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductNode
import com.bratelor.shopifymobileapp.databinding.ItemProductCardBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The list is read by position on every bind and for the item count, so the caller must notify the
 * adapter after changing it.
 */
class MoreProductAdapter(
    private val productsList: ArrayList<ShopifyProductNode>,
    private var onItemClick: (ShopifyProductNode) -> Unit = {}
) : RecyclerView.Adapter<ViewBindingHolder<ItemProductCardBinding>>(), KoinComponent {

    private val currencyUtils: CurrencyUtils by inject()
    private val photoLoader: PhotoLoader by inject()
    // Read once at construction, so a later reassignment of BaseApplication.collectionSettings
    // does not reach this adapter.
    private val collectionSettings: AppSectionData = BaseApplication.collectionSettings

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemProductCardBinding> {
        val binding =
            ItemProductCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Each card takes 45% of the parent's usable width
        val width = parent.measuredWidth - parent.paddingStart - parent.paddingEnd
        // For example, a parent measuring 1000 px with 20 px padding on each side gives 960 usable
        // px and a 432 px card. If the parent has not been measured yet, the width is 0.
        binding.root.layoutParams.width = (width * 0.45f).toInt()
        return ViewBindingHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewBindingHolder<ItemProductCardBinding>, position: Int) {
        with(holder.binding) {
            // Quick-add and the circle view never appear in this list.
            tvQuickAdd.beGone()
            circleView.beGone()

            with(productsList[position]) {
                tvProductTitle.text = this.title

                // The scale type is only changed for "fill". Because the setting is fixed for this
                // adapter, a recycled holder never needs it reset.
                if (collectionSettings.imageViewType == "fill") {
                    ivSquareProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
                    ivPortraitProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
                }

                // Any value other than "square", including null, selects the portrait image view.
                val showSquareImage = collectionSettings.productImageType == "square"
                if (showSquareImage) {
                    ivSquareProductImage.beVisible()
                    ivPortraitProductImage.beGone()
                } else {
                    ivSquareProductImage.beGone()
                    ivPortraitProductImage.beVisible()
                }
                // Uses the first image's original source. The value is null when the product has
                // no images.
                photoLoader.loadImageUrl(images?.edges?.getOrNull(0)?.node?.originalSrc,
                    if (showSquareImage) ivSquareProductImage else ivPortraitProductImage
                )

                // Hidden first because holders are recycled. It is shown only when the vendor
                // setting is on and the vendor is not blank.
                tvProductVendor.beGone()
                if (collectionSettings.showVendor && !this.vendor.isNullOrBlank()) {
                    tvProductVendor.beVisible()
                    tvProductVendor.text = this.vendor
                }

                tvOldPrice.beGone()
                labelOnSale.beGone()

                // Prices come only from the first variant.
                when (val node = variants?.edges?.get(0)) {
                    null -> Unit
                    else -> {
                        tvCurrentPrice.text = currencyUtils.getFormattedPrice(node.node?.price?.amount)
                        val compareAtPrice = node.node?.compareAtPrice?.amount
                        // The struck-through old price and the sale label are controlled
                        // separately. The label needs only a non-blank sale label setting.
                        if (isValidComparePrice(compareAtPrice, node.node?.price?.amount?.toFloat())) {
                            if (collectionSettings.showComparePrice) {
                                tvOldPrice.apply {
                                    beVisible()
                                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                    text = currencyUtils.getFormattedPrice(compareAtPrice)
                                }
                            }
                            if (collectionSettings.saleLabel.isNullOrBlank().not()) {
                                labelOnSale.beVisible()
                            }
                        }
                    }
                }


                // The listener captures this product, so each rebind replaces it with the current
                // item.
                root.setOnClickListener { onItemClick(this) }

            }
        }
    }

    override fun getItemCount(): Int = productsList.size
}
