/*
 * Turns a list of Shopify product nodes into product cards in a RecyclerView, using the passed
 * section settings to choose image shape, scaling, vendor display and compare-price display. Each
 * bind fills the card's title, first image, vendor, first variant's price, sale and sold-out
 * labels. It also routes card and wishlist taps back to the caller through callbacks. Wishlist
 * icons come from a local id list that the caller replaces through wishListedProducts. The
 * wishlist callback only reports the tapped product, so the icon changes only after the caller
 * sends back an updated list.
 */
package com.bratelor.shopifymobileapp.ui.productList.others

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.isValidComparePrice
import com.bratelor.shopifymobileapp.commons.extensions.viewVisibility
import com.bratelor.shopifymobileapp.commons.photoLoader.PhotoLoader
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductNode
import com.bratelor.shopifymobileapp.databinding.ItemProductCardBinding
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Both callbacks default to no-ops, so a caller can leave out either one and taps are then
 * ignored.
 */
class OtherProductsAdapter(
    private val productsList: ArrayList<ShopifyProductNode>,
    private var collectionSettings: AppSectionData,
    private var onItemClick: (product: ShopifyProductNode) -> Unit = { },
    private var onItemWishListed: (product: ShopifyProductNode, isWishListed: Boolean, position: Int) -> Unit = { _, _, _ -> }
) : RecyclerView.Adapter<ViewBindingHolder<ItemProductCardBinding>>(), KoinComponent {

    // Both helpers are resolved from Koin on first use, so Koin must be started before the first
    // bind.
    private val currencyUtils: CurrencyUtils by inject()
    private val photoLoader: PhotoLoader by inject()

    // Holds wishlisted product ids; it stays empty until wishListedProducts is called, so every
    // card starts with the bordered icon.
    private val wishList: ArrayList<String> = ArrayList()
    // Read once when the adapter is built; later changes to AppFeatures do not affect an existing
    // adapter.
    private val showWishList = AppFeatures.isWishListEnabled && AppFeatures.displayWishlistOption

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemProductCardBinding> {
        return ViewBindingHolder(
            ItemProductCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int = productsList.size

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemProductCardBinding>,
        position: Int
    ) {
        val binding = holder.binding
        val product = productsList[position]
        binding.tvProductTitle.text = product.title

        // Quick-add and the circle view are always hidden on these cards.
        binding.tvQuickAdd.beGone()
        binding.circleView.beGone()
        if (showWishList) {
            binding.layoutWishList.beVisible()

            val wishListBG = BaseApplication.wishListBG
            photoLoader.loadBitmapWithCircleCrop(
                bitmap = wishListBG,
                imageView = binding.bgWishList
            )

            if (wishList.contains(product.id)) {
                photoLoader.loadFilledWishListIcon(binding.ivWishList)
            } else {
                photoLoader.loadBorderedWishListIcon(binding.ivWishList)
            }
        } else {
            binding.layoutWishList.beGone()
        }

        if (collectionSettings.imageViewType == "fill") {
            binding.ivSquareProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.ivPortraitProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // Only the first image is used; when the product has no images, a null url reaches the
        // loader.
        val productImageUrl = product.images?.edges?.getOrNull(0)?.node?.originalSrc
        // Any productImageType other than "square", including null, picks the portrait view and
        // hides the square one.
        val imageView = if (collectionSettings.productImageType == "square") {
            binding.ivSquareProductImage.beVisible()
            binding.ivPortraitProductImage.beGone()
            binding.ivSquareProductImage
        } else {
            binding.ivSquareProductImage.beGone()
            binding.ivPortraitProductImage.beVisible()
            binding.ivPortraitProductImage
        }
        photoLoader.loadImageUrl(
            url = productImageUrl,
            imageView = imageView
        )

        // Hidden first because cards are recycled; otherwise a reused card could keep the previous
        // product's vendor when this one has none.
        binding.tvProductVendor.beGone()
        if (collectionSettings.showVendor) {
            if (!product.vendor.isNullOrBlank()) {
                binding.tvProductVendor.beVisible()
                binding.tvProductVendor.text = product.vendor
            }
        }

        // Reset for the same recycling reason before the price branch decides whether to show them
        // again.
        binding.tvOldPrice.beGone()
        binding.labelOnSale.beGone()
        product.variants?.edges?.get(0)?.let { variant ->
            binding.tvCurrentPrice.text = currencyUtils.getFormattedPrice(variant.node?.price?.amount)
            // The sale label needs only a valid compare price and a non-blank saleLabel; it does
            // not depend on showComparePrice.
            if (isValidComparePrice(variant.node?.compareAtPrice?.amount, variant.node?.price?.amount?.toFloat())) {
                if (collectionSettings.showComparePrice) {
                    binding.tvOldPrice.beVisible()
                    binding.tvOldPrice.paintFlags = binding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.tvOldPrice.text = currencyUtils.getFormattedPrice(variant.node?.compareAtPrice?.amount)
                }
                if (!collectionSettings.saleLabel.isNullOrBlank()) {
                    binding.labelOnSale.beVisible()
                }
            }
        }

        // The sold-out label is shown exactly when availableForSale is false.
        binding.labelSoldOut.viewVisibility(!product.availableForSale)

        binding.root.setOnClickListener {
            onItemClick.invoke(product)
        }
        binding.layoutWishList.setOnClickListener {
            // isAdded is the state before the tap, so the caller decides from it whether to add or
            // remove the product.
            val isAdded = wishList.contains(product.id?.decodeShopifyId())
            onItemWishListed.invoke(product, isAdded, position)
        }

    }


    // Update wishlist after Data Change
    fun wishListedProducts(mList: ArrayList<String>){
        wishList.clear()
        wishList.addAll(mList)
        // Every card is rebound so that each wishlist icon matches the new list.
        notifyDataSetChanged()
    }
}
