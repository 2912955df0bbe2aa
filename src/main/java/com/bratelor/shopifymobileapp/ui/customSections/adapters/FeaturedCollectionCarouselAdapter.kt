/*
 * Fills a carousel of product cards from a section's collection, or with placeholder cards when
 * the collection has no products. getItemCount caps the number of cards at the section's
 * itemsPerRow value, or 5 when that is unset. onBindViewHolder maps each position to a product and
 * shows vendor, compare price and sale label only when both the product data and the collection
 * settings allow. The product list and the cap are read once, when the adapter is built. Tapping a
 * card passes its product to onItemClick.
 */
package com.bratelor.shopifymobileapp.ui.customSections.adapters

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.LayoutInflater
import android.view.ViewGroup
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
import com.bratelor.shopifymobileapp.databinding.ItemProductCarouselBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FeaturedCollectionCarouselAdapter(
    private var collectionSettings: AppSectionData, private var sectionData: AppSectionData,
    private var onItemClick: (Product) -> Unit = {}
) :
        RecyclerView.Adapter<ViewBindingHolder<ItemProductCarouselBinding>>(), KoinComponent {

        private val currencyUtils: CurrencyUtils by inject()
        private val photoLoader: PhotoLoader by inject()
        // Null when the section has no collection; both getItemCount and onBindViewHolder treat
        // null the same as an empty list.
        private val productsList = sectionData.collection?.products
        // Null here means the default of 5 is used wherever this value is read.
        private val maxItemVisibilityNumber = sectionData.itemsPerRow

        override fun onBindViewHolder(holder: ViewBindingHolder<ItemProductCarouselBinding>, position: Int) {
            //the product can be missing, so in that case we use DummyProduct data
            val item = if (!productsList.isNullOrEmpty()) {
                productsList.getOrNull(position)
            } else {
                null
            }
            item?.let {
                with(holder.binding) {
                    tvProductTitle.text = item.title
                    // Only the value "fill" changes the scale type; any other value leaves the
                    // scale type from the layout.
                    if (sectionData.imageViewType == "fill") {
                        ivProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                    photoLoader.loadImageUrl(item.image, ivProductImage)
                    // Hidden first so a recycled card does not keep the previous product's vendor.
                    // It is shown again only when showVendor is true and the vendor is not blank.
                    tvProductVendor.beGone()
                    if (collectionSettings.showVendor == true) {
                        if(!item.vendor.isNullOrBlank()) {
                            tvProductVendor.beVisible()
                            tvProductVendor.text = item.vendor
                        }
                    }
                    tvCurrentPrice.text = currencyUtils.getFormattedPrice(item.price)
                    // Both are reset on every bind for the same reason as the vendor field. They
                    // stay hidden unless the compare price passes the check below.
                    tvOldPrice.beGone()
                    labelOnSale.beGone()
                    if (item.compareAtPrice.isValidComparePrice(item.price?.toFloat())) {
                        if (collectionSettings.showComparePrice == true) {
                            tvOldPrice.beVisible()
                            // Or-ing adds strike-through and keeps the view's other paint flags.
                            tvOldPrice.paintFlags = tvOldPrice.paintFlags or STRIKE_THRU_TEXT_FLAG
                            tvOldPrice.text = currencyUtils.getFormattedPrice(item.compareAtPrice)
                        }
                        // The label only becomes visible here; its text is not set in this
                        // adapter.
                        if (!collectionSettings.saleLabel.isNullOrBlank()) {
                            labelOnSale.beVisible()
                        }
                    }
                    root.setOnClickListener { onItemClick(item) }
                }
            } ?: run {
                // Runs when there are no products. The card then gets placeholder title, price and
                // vendor strings, with no image load and no click listener.
                setDummyProductData(holder.binding)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemProductCarouselBinding> {
            return ViewBindingHolder(
                ItemProductCarouselBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        private fun setDummyProductData(binding: ItemProductCarouselBinding) {
            with(binding) {
                tvProductTitle.text = root.context.resources.getString(R.string.dummy_product_name)
                tvCurrentPrice.text = root.context.resources.getString(R.string.dummy_product_price)
                tvProductVendor.text = root.context.resources.getString(R.string.dummy_product_vendor)
            }
        }

        override fun getItemCount(): Int {
            return if (!productsList.isNullOrEmpty()) {
                // With 8 products and no itemsPerRow, the count is 5. With 3 products and
                // itemsPerRow of 4, the count is 3. So when products exist, every position maps to
                // a real product.
                if (productsList.size <= (maxItemVisibilityNumber ?: 5)) {
                    productsList.size
                } else {
                    //when there are more products than the setting allows - we return the setting value, or 5 if it is not set
                    maxItemVisibilityNumber ?: 5
                }
            } else {
                //when there are no products - we show dummy items, 5 if the setting is not set
                maxItemVisibilityNumber ?: 5
            }
        }
    }
