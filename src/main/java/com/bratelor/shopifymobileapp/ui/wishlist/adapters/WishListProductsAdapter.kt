/*
 * Shows wishlist products in a RecyclerView, with every row using either a square or a portrait
 * card chosen from the section settings. Both holder types bind through `with(adapter)`, so they
 * read the adapter's list, settings, photo loader, language strings and callbacks directly.
 * Binding fills the image, title, price and add-to-cart button, then routes taps to the
 * item-selected, delete and add-to-cart callbacks. Binding the second-to-last row calls
 * `onLoadMore`, so the caller can append the next page.
 */
package com.bratelor.shopifymobileapp.ui.wishlist.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.checkAvailability
import com.bratelor.shopifymobileapp.commons.extensions.getWithoutHtmlTags
import com.bratelor.shopifymobileapp.commons.extensions.setTintColor
import com.bratelor.shopifymobileapp.commons.photoLoader.PhotoLoader
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProduct
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListStoreLanguageSettings
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.databinding.ItemAdvancedWishListProductPortraitBinding
import com.bratelor.shopifymobileapp.databinding.ItemAdvancedWishListProductSquareBinding

/**
 * The list is nullable and may be swapped later because it is a var; a null list counts as zero
 * rows. The adapter only reports events through the callbacks and does not change the list itself.
 */
class WishListProductsAdapter(
    private var mList: ArrayList<AdvancedWishListProduct>?,
    private val settings: AppSectionData,
    private val photoLoader: PhotoLoader,
    private val onItemSelected: (AdvancedWishListProduct) -> Unit,
    private val onItemDeleted: (item: AdvancedWishListProduct, position: Int) -> Unit,
    private val onItemAddToCart: (AdvancedWishListProduct) -> Unit,
    private val onLoadMore: () -> Unit = {},
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class SquareHolder(
        private val adapter: WishListProductsAdapter,
        private val binding: ItemAdvancedWishListProductSquareBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) = with(adapter) {
            // The empty `AdvancedWishListProduct` fallback applies only when the list is null;
            // with a non-null list, an out-of-range position throws from `get`.
            val item = mList?.get(position) ?: AdvancedWishListProduct()

            photoLoader.loadBitmapWithCircleCrop(
                BaseApplication.wishListBG,
                binding.bgCloseButton,
            )

            // Only the value "fill" switches to CENTER_CROP and shows the placeholder before
            // loading; for any other value the scale type from the layout stays as it is.
            if (settings.imageViewType == "fill") {
                binding.ivProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.ivProductImage.setImageResource(R.drawable.place_holder)
            }

            photoLoader.loadImageUrl(item.image, binding.ivProductImage)

            // With no configured button colour the close icon is tinted black; `Color.parseColor`
            // throws `IllegalArgumentException` if the configured string is not a valid colour.
            val color = BaseApplication.appButton?.bgColor ?: "#000000"
            binding.ivWishListClose.setTintColor(Color.parseColor(color))

            binding.tvProductTitle.text = item.title ?: ""

            item.price?.let {
                // Any HTML markup in the price string is stripped before it is shown.
                binding.tvCurrentPrice.text = it.getWithoutHtmlTags()
            }

            // Stock state sets both the button's availability and its label; the labels come from
            // the store language settings, with English fallbacks when they are absent.
            val moveToCartText =
                if (item.inStock) {
                    binding.btnAddToCart.checkAvailability(true)
                    wishListLanguage?.button?.moveToCart ?: "Add to cart"
                } else {
                    binding.btnAddToCart.checkAvailability(false)
                    wishListLanguage?.button?.outOfStock ?: "Out of stock"
                }

            binding.btnAddToCart.text = moveToCartText

            binding.btnAddToCart.setOnClickListener {
                onItemAddToCart(item)
            }

            binding.layoutRemoveItem.setOnClickListener {
                // The position captured at bind time is passed along, so the callback receives the
                // index this row had when it was last bound.
                onItemDeleted(item, position)
            }

            binding.root.setOnClickListener { onItemClick(adapter, item, it) }

            // Fires when the second-to-last row is bound: with 10 items, binding position 8 calls
            // `onLoadMore`. Lists of two or fewer items never trigger it, and rebinding that row
            // fires it again.
            if ((mList?.size ?: 0) > 2 && position == ((mList?.size ?: 0) - 2)) {
                onLoadMore()
            }
        }

        companion object {
            @JvmStatic
            fun onItemClick(adapter: WishListProductsAdapter, item: AdvancedWishListProduct, view: View) = adapter.onItemSelected(item)
        }
    }

    // Binds the same fields as the square card using the portrait layout; here add-to-cart goes
    // through the companion helper, while the row tap calls `onItemSelected` directly.
    class PortraitHolder(
        private val adapter: WishListProductsAdapter,
        private val binding: ItemAdvancedWishListProductPortraitBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) = with(adapter) {
            val item = mList?.get(position) ?: AdvancedWishListProduct()

            photoLoader.loadBitmapWithCircleCrop(
                BaseApplication.wishListBG,
                binding.bgCloseButton,
            )

            if (settings.imageViewType == "fill") {
                binding.ivProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.ivProductImage.setImageResource(R.drawable.place_holder)
            }

            photoLoader.loadImageUrl(item.image, binding.ivProductImage)

            val color = BaseApplication.appButton?.bgColor ?: "#000000"
            binding.ivWishListClose.setTintColor(Color.parseColor(color))

            binding.tvProductTitle.text = item.title ?: ""

            item.price?.let {
                binding.tvCurrentPrice.text = it.getWithoutHtmlTags()
            }

            val moveToCartText =
                if (item.inStock) {
                    binding.btnAddToCart.checkAvailability(true)
                    wishListLanguage?.button?.moveToCart ?: "Add to cart"
                } else {
                    binding.btnAddToCart.checkAvailability(false)
                    wishListLanguage?.button?.outOfStock ?: "Out of stock"
                }

            binding.btnAddToCart.text = moveToCartText

            binding.btnAddToCart.setOnClickListener { onAddToCartClick(adapter, item, it) }

            binding.layoutRemoveItem.setOnClickListener {
                onItemDeleted(item, position)
            }

            binding.root.setOnClickListener {
                onItemSelected(item)
            }

            // Uses the same second-to-last-row paging trigger as the square card.
            if ((mList?.size ?: 0) > 2 && position == ((mList?.size ?: 0) - 2)) {
                onLoadMore()
            }
        }

        companion object {
            @JvmStatic
            fun onAddToCartClick(adapter: WishListProductsAdapter, item: AdvancedWishListProduct, view: View) = adapter.onItemAddToCart(item)
        }
    }

    // Read once when the adapter is created, so later changes to the store settings are seen only
    // by a new adapter.
    private val wishListLanguage: AdvancedWishListStoreLanguageSettings? =
        BaseApplication.advancedWishListStoreSettings?.language

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Holder types other than these two are left unbound.
        when (holder) {
            is SquareHolder -> holder.bind(position)
            is PortraitHolder -> holder.bind(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The `viewType` argument is ignored, so every row gets the same layout: "square" selects
        // `SquareHolder`, and any other value selects `PortraitHolder`.
        return if (settings.productImageType == "square") {
            SquareHolder(this, ItemAdvancedWishListProductSquareBinding.inflate(inflater, parent, false))
        } else { // portrait
            PortraitHolder(this, ItemAdvancedWishListProductPortraitBinding.inflate(inflater, parent, false))
        }
    }
}
