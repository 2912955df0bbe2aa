/*
 * Binds product cards in a RecyclerView: title, image, vendor, prices, sale and sold-out labels,
 * an optional quick-view control and a wishlist toggle. onBindViewHolder takes display rules from
 * the collection settings, the global values on BaseApplication and AppFeatures, and sends taps to
 * the constructor callbacks. The adapter keeps its own list of wishlisted ids, and
 * wishListedProducts replaces that whole list and rebinds every row. Price formatting and image
 * loading come from helpers injected through Koin.
 */
package com.bratelor.shopifymobileapp.ui.productList.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.getDp
import com.bratelor.shopifymobileapp.commons.extensions.isValidComparePrice
import com.bratelor.shopifymobileapp.commons.extensions.setMargins
import com.bratelor.shopifymobileapp.commons.extensions.viewVisibility
import com.bratelor.shopifymobileapp.commons.photoLoader.PhotoLoader
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.databinding.ItemProductCardBinding
import com.bratelor.shopifymobileapp.repository.models.local.ProductModel
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The callbacks are invoked only from click listeners. Callers that leave out onItemWishListed get
 * a callback that does nothing.
 */
class ProductListAdapter(
    private var productsList: ArrayList<ProductModel>,
    private var collectionSettings: AppSectionData,
    private var showWishList: Boolean,
    private var onQuickAdd: (ProductModel) -> Unit,
    private var onItemClicked: (ProductModel) -> Unit,
    private var onItemWishListed: (ProductModel, isWishListed: Boolean, position: Int) -> Unit = { _, _, _ -> },
) : RecyclerView.Adapter<ViewBindingHolder<ItemProductCardBinding>>(), KoinComponent {

    private val currencyUtils: CurrencyUtils by inject()
    private val photoLoader: PhotoLoader by inject()
    // Wishlisted product ids. Binding checks them against the raw model id, and the wishlist click
    // checks them against the decoded id.
    private var wishList = ArrayList<String>()

    // Computed once, on first use, for each adapter. The string falls back to "5" when no app
    // button is set, and toFloat throws if the string is not numeric.
    private val buttonRadius: Float by lazy {
        val radius = BaseApplication.appButton?.borderRadius ?: "5"
        radius.toFloat()
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemProductCardBinding>, position: Int
    ) {
        with(holder.binding) {
            val myModel: ProductModel = productsList[position]

            tvProductTitle.text = myModel.title
            // Both quick-view views are hidden first because rows are recycled. Only the chosen
            // branch shows one again, so both stay hidden when isQuickView is false.
            tvQuickAdd.beGone()
            circleView.beGone()
            if (collectionSettings.isQuickView) {
                // A null option is treated as "outside_with_space". Any other unknown value
                // matches no branch and leaves both views hidden.
                when (collectionSettings.catalogOptions ?: "outside_with_space") {
                    "inside" -> {
                        circleView.beGone()
                        tvQuickAdd.beVisible()
                        // Set new margins
                        tvQuickAdd.setMargins(10.getDp(), 10.getDp(), 10.getDp(), 10.getDp())

                        // Update constraints
                        val params = tvQuickAdd.layoutParams as ConstraintLayout.LayoutParams
                        // Pins the button's bottom to the barrier so it sits over the card. This
                        // layout change stays on the recycled view.
                        params.bottomToBottom = bottomBarrier.id
                        tvQuickAdd.layoutParams = params
                    }

                    "outside_with_space" -> {
                        circleView.beGone()
                        tvQuickAdd.beVisible()

                        // Set new margins
                        tvQuickAdd.setMargins(0.getDp(), 5.getDp(), 0.getDp(), 0.getDp())

                        // Update constraints
                        val params = tvQuickAdd.layoutParams as ConstraintLayout.LayoutParams
                        // Places the button below the barrier, leaving a 5 dp top gap.
                        params.topToBottom = bottomBarrier.id
                        tvQuickAdd.layoutParams = params
                    }

                    "outside" -> {
                        tvQuickAdd.beGone()
                        circleView.beVisible()
                        // Only the bottom corners are rounded. For example, a border radius of "8"
                        // gives 8 dp.
                        circleView.setBottomLeftRadiusDp(buttonRadius)
                        circleView.setBottomRightRadiusDp(buttonRadius)
                    }
                }
                // The label is set on both views, whichever one is visible.
                tvQuickAdd.text = BaseApplication.language?.quickViewButton ?: "Quick View"
                buttonQuickAdd.text = BaseApplication.language?.quickViewButton ?: "Quick View"
            }
            // The constructor flag and the global feature switch must both be true.
            if (showWishList && AppFeatures.displayWishlistOption) {
                layoutWishList.beVisible()
                val wishListBG = BaseApplication.wishListBG
                photoLoader.loadBitmapWithCircleCrop(wishListBG, bgWishList)
                // A null id counts as not wishlisted, so it gets the bordered icon.
                if (myModel.id?.let { wishList.contains(it) } == true) {
                    photoLoader.loadFilledWishListIcon(ivWishList)
                } else {
                    photoLoader.loadBorderedWishListIcon(ivWishList)
                }
            } else {
                layoutWishList.beGone()
            }

            // Any other value sets no scale type, so the view keeps whatever it already had.
            if (collectionSettings.imageViewType == "fill") {
                ivSquareProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
                ivPortraitProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
            }

            // Any value other than "square", including null, uses the portrait image.
            when (collectionSettings.productImageType) {
                "square" -> {
                    ivSquareProductImage.beVisible()
                    ivPortraitProductImage.beGone()
                    photoLoader.loadImageUrl(myModel.image, ivSquareProductImage)
                }

                else -> {
                    ivSquareProductImage.beGone()
                    ivPortraitProductImage.beVisible()
                    photoLoader.loadImageUrl(myModel.image, ivPortraitProductImage)
                }
            }

            // Hidden first for recycled rows. It is shown again only when the setting is on and
            // the vendor has non-blank text.
            tvProductVendor.beGone()
            if (collectionSettings.showVendor && !myModel.vendor.isNullOrBlank()) {
                tvProductVendor.beVisible()
                tvProductVendor.text = myModel.vendor
            }
            tvOldPrice.beGone()
            labelOnSale.beGone()
            tvCurrentPrice.text = currencyUtils.getFormattedPrice(myModel.currentPrice)
            // A null current price passes null as the comparison value. The sale label depends
            // only on saleLabel, so it can show even when the old price is hidden.
            if (myModel.compareAtPrice.isValidComparePrice(myModel.currentPrice?.toFloat())) {
                if (collectionSettings.showComparePrice) {
                    tvOldPrice.beVisible()
                    tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    tvOldPrice.text = currencyUtils.getFormattedPrice(myModel.compareAtPrice)
                }

                if (!collectionSettings.saleLabel.isNullOrBlank()) {
                    labelOnSale.beVisible()
                }
            }
            // The sold-out label is shown when the product is not available for sale.
            labelSoldOut.viewVisibility(!myModel.isAvailableForSale)

            // Listeners are reassigned on every bind so they capture this row's model instead of
            // one from an earlier bind.
            this.root.setOnClickListener { onItemClicked(myModel) }

            tvQuickAdd.setOnClickListener { onQuickAdd(myModel) }

            buttonQuickAdd.setOnClickListener { onQuickAdd(myModel) }

            layoutWishList.setOnClickListener {
                // The value is false when the id is null or its decoded form is not in the list.
                // The position passed on is the one from bind time.
                val isWishListed = myModel.id?.let { id ->
                    decodeShopifyId(id)
                }?.let { wishList.contains(it) } == true
                onItemWishListed(myModel, isWishListed, position)
            }
        }
    }

    // Copies the given ids instead of keeping the caller's list, then rebinds every visible row so
    // the icons refresh.
    fun wishListedProducts(mList: ArrayList<String>) {
        wishList.clear()
        wishList.addAll(mList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewBindingHolder<ItemProductCardBinding> {
        return ViewBindingHolder(
            ItemProductCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int = productsList.size

    companion object {
        /**
         * Gives Java callers a static way to fire the adapter's private item-click callback.
         */
        @JvmStatic
        fun onProductClick(adapter: ProductListAdapter, myModel: ProductModel, view: View) {
            adapter.onItemClicked(myModel)
        }
    }
}
