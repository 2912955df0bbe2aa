/*
 * Shows a list of filtered product models as product cards in a RecyclerView. The section settings
 * and app-wide values on BaseApplication decide where the quick-view button goes, the image shape
 * and fit, the wishlist icon, the vendor, the prices and the sale label. onBindViewHolder hides
 * most optional views before deciding whether to show them, because recycled holders keep the
 * previous item's state. Taps pass the whole model to caller callbacks. wishListedProducts swaps
 * the set of wishlisted ids and rebinds every row, and binding the second-to-last row asks the
 * caller for another page.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.dp
import com.bratelor.shopifymobileapp.commons.extensions.isValidComparePrice
import com.bratelor.shopifymobileapp.commons.extensions.setMargins
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSize
import com.bratelor.shopifymobileapp.commons.extensions.textColor
import com.bratelor.shopifymobileapp.commons.photoLoader.PhotoLoader
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.FilteredProductModel
import com.bratelor.shopifymobileapp.databinding.ItemProductCardBinding
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.ArrayList

/**
 * productsList is read by index both at bind time and inside every click listener, so changes to
 * it must be followed by a notify call. onLoadMore defaults to doing nothing.
 */
class FilteredProductListAdapter(
    private var productsList: ArrayList<FilteredProductModel>,
    private var collectionSettings: AppSectionData,
    private var showWishList: Boolean,
    private var onQuickAdd: (FilteredProductModel) -> Unit,
    private var onItemClicked: (FilteredProductModel) -> Unit,
    private var onItemWishListed: (FilteredProductModel, isFilled: Boolean, position: Int) -> Unit,
    private val onLoadMore: () -> Unit = {}
) :
    RecyclerView.Adapter<ViewBindingHolder<ItemProductCardBinding>>(), KoinComponent {

    private val currencyUtils: CurrencyUtils by inject()
    private val photoLoader: PhotoLoader by inject()
    // Holds the ids of wishlisted products. It is only filled from the non-null strings passed to
    // wishListedProducts, so a product with a null id never shows as wishlisted.
    private val wishList = arrayListOf<String?>()
    // Radius for the bottom corners of the "outside" quick-view bar. It is parsed once, on first
    // use, from the app button's border radius text, falling back to "5". A non-numeric string
    // makes toFloat throw.
    private val buttonRadius by lazy { (BaseApplication.appButton?.borderRadius ?: "5").toFloat() }

    override fun getItemCount(): Int {
        return productsList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemProductCardBinding> {
        return ViewBindingHolder(
            ItemProductCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemProductCardBinding>,
        position: Int
    ) {
        val binding = holder.binding
        // The product can be null. Safe calls then leave the title null and skip the image url,
        // the vendor and the price block.
        val product = productsList[position].product

        binding.tvProductTitle.text = product?.title
        // Both quick-view widgets start hidden, so a card stays without one when isQuickView is
        // not true or catalogOptions matches no branch.
        binding.tvQuickAdd.beGone()
        binding.circleView.beGone()

        if (collectionSettings.isQuickView == true) {
            // A null catalogOptions is treated as "outside_with_space". Any other unknown string
            // leaves both widgets hidden, though their text is still set below.
            when (collectionSettings.catalogOptions ?: "outside_with_space") {
                "outside" -> {
                    binding.tvQuickAdd.beGone()
                    binding.circleView.beVisible()

                    binding.circleView.setBottomLeftRadiusDp(buttonRadius)
                    binding.circleView.setBottomRightRadiusDp(buttonRadius)

                    binding.buttonQuickAdd.textColor(BaseApplication.appButton?.textColor)
                    binding.buttonQuickAdd.setTextFontSize(
                        binding.root.context,
                        BaseApplication.appSubHeadingFont
                    )
                }

                "outside_with_space" -> {
                    binding.circleView.beGone()
                    binding.tvQuickAdd.beVisible()

                    // The 5dp top margin separates the button from the content it is constrained
                    // below.
                    binding.tvQuickAdd.setMargins(0.dp, 5.dp, 0.dp, 0.dp)

                    val layoutParams =
                        binding.tvQuickAdd.layoutParams as ConstraintLayout.LayoutParams
                    // topToBottom places the button under bottomBarrier. The "inside" branch
                    // instead aligns its bottom with the barrier, with 10dp margins, so it sits
                    // over the card.
                    layoutParams.topToBottom = binding.bottomBarrier.id
                    binding.tvQuickAdd.layoutParams = layoutParams
                }

                "inside" -> {
                    binding.circleView.beGone()
                    binding.tvQuickAdd.beVisible()
                    binding.tvQuickAdd.setMargins(10.dp, 10.dp, 10.dp, 10.dp)

                    val layoutParams =
                        binding.tvQuickAdd.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.bottomToBottom = binding.bottomBarrier.id
                    binding.tvQuickAdd.layoutParams = layoutParams
                }
            }

            // Both widgets get the same label whichever one is visible, with "Quick View" when no
            // language text is loaded.
            binding.tvQuickAdd.text = BaseApplication.language?.quickViewButton ?: "Quick View"
            binding.buttonQuickAdd.text =
                BaseApplication.language?.quickViewButton ?: "Quick View"
        }

        // The scale type is changed only for "fill"; for other values the ImageViews keep whatever
        // scale type they already have.
        if (collectionSettings.imageViewType == "fill") {
            binding.ivSquareProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.ivPortraitProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
        }

        if (showWishList && AppFeatures.displayWishlistOption) {
            binding.layoutWishList.beVisible()

            photoLoader.loadBitmapWithCircleCrop(BaseApplication.wishListBG, binding.bgWishList)

            if (wishList.contains(product?.id)) {
                photoLoader.loadFilledWishListIcon(
                    binding.ivWishList
                )
            } else {
                photoLoader.loadBorderedWishListIcon(
                    binding.ivWishList
                )
            }
        } else binding.layoutWishList.beGone()

        binding.apply {
            // Any value other than "square", including null, shows the portrait image.
            when (collectionSettings.productImageType) {
                "square" -> {
                    binding.ivSquareProductImage.beVisible()
                    binding.ivPortraitProductImage.beGone()
                    // Only the first media entry is used. getOrNull gives null for an empty list,
                    // and that null is passed on to the loader.
                    photoLoader.loadImageUrl(
                        product?.media?.getOrNull(0)?.media,
                        binding.ivSquareProductImage
                    )
                }

                else -> {
                    binding.ivSquareProductImage.beGone()
                    binding.ivPortraitProductImage.beVisible()
                    photoLoader.loadImageUrl(
                        product?.media?.getOrNull(0)?.media,
                        binding.ivPortraitProductImage
                    )
                }
            }
        }

        binding.tvProductVendor.beGone()
        if (collectionSettings.showVendor == true && !product?.vendor.isNullOrBlank()) {
            binding.tvProductVendor.beVisible()
            binding.tvProductVendor.text = product?.vendor
        }

        binding.labelOnSale.beGone()
        binding.labelSoldOut.beGone()
        binding.tvOldPrice.beGone()
        // Only the first variant's price and compare price are shown.
        product?.variants?.get(0)?.let { variant ->
            binding.tvCurrentPrice.text = currencyUtils.getFormattedPriceFilter(
                variant.price
            )

            // isValidComparePrice decides whether a sale applies, comparing compareAtPrice to the
            // price parsed as a float. Only then can the old price or the sale label appear.
            if (variant.compareAtPrice.isValidComparePrice(variant.price?.toFloat())) {
                if (collectionSettings.showComparePrice == true)
                    binding.tvOldPrice.apply {
                        beVisible()
                        // Or-ing the flag adds strike-through while keeping the paint flags
                        // already set.
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        text = currencyUtils.getFormattedPriceFilter(
                            variant.compareAtPrice
                        )
                    }
                // The sale label is made visible only when saleLabel has non-blank text. Its text
                // is not set here.
                if (collectionSettings.saleLabel.isNullOrBlank().not())
                    binding.labelOnSale.beVisible()
            }
        }

        // The click listeners use the position captured at this bind.
        binding.root.setOnClickListener {
            onItemClicked(
                productsList[position]
            )
        }
        binding.tvQuickAdd.setOnClickListener {
            onQuickAdd(productsList[position])
        }
        binding.buttonQuickAdd.setOnClickListener {
            onQuickAdd(productsList[position])
        }

        binding.layoutWishList.setOnClickListener {
            // The adapter does not change wishList itself. It passes the current filled state and
            // the position so the caller can toggle the item and then call wishListedProducts.
            onItemWishListed(productsList[position], wishList.contains(product?.id), position)
        }

        // Ask for the next page once the second-to-last item is bound
        if (productsList.size > 2 && position == productsList.size - 2) {
            // Lists of two or fewer items never trigger this. With 20 items it fires when position
            // 18 is bound, and fires again whenever that row is rebound, for example after
            // notifyDataSetChanged.
            onLoadMore.invoke()
        }
    }

    companion object {
        @JvmStatic
        fun onProductClick(adapter: FilteredProductListAdapter, position: Int, view: View) {
            adapter.onItemClicked(adapter.productsList[position])
        }
    }

    // Replaces the whole id set rather than merging into it, then rebinds all rows because any
    // card's icon may have changed.
    fun wishListedProducts(mList: ArrayList<String>) {
        wishList.apply {
            clear()
            addAll(mList)
        }
        notifyDataSetChanged()
    }
}
