/*
 * A RecyclerView adapter that draws cloud search results as product cards, styled by one
 * AppSectionData that is fixed for the adapter's life. Each bind first hides the optional
 * controls, then shows the ones the settings ask for: quick-view placement, square or portrait
 * image, and formatted price. Card taps go to onItemClicked. Both quick-view controls go through
 * the companion helpers to onQuickAdd. wishListedProducts swaps the stored ids and forces a full
 * rebind.
 */
package com.bratelor.shopifymobileapp.ui.search.cloudSearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.dp
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.extensions.setMargins
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.data.models.search.cloudSearch.CloudSearchProduct
import com.bratelor.shopifymobileapp.databinding.ItemProductCardBinding
import java.util.ArrayList
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Entries in productsList may be null; those rows still render, but their listeners do nothing.
 */
class CloudProductListAdapter(
    private var productsList: ArrayList<CloudSearchProduct?>,
    private var collectionSettings: AppSectionData,
    private var showWishList: Boolean,
    private var onQuickAdd: (CloudSearchProduct) -> Unit,
    private var onItemClicked: (CloudSearchProduct) -> Unit,
    private var onItemWishListed: (CloudSearchProduct, Boolean, Int) -> Unit,
) : RecyclerView.Adapter<ViewBindingHolder<ItemProductCardBinding>>(), KoinComponent {

    /**
     * Koin supplies this through by inject(), which works because the class implements
     * KoinComponent.
     */
    private val currencyUtils: CurrencyUtils by inject()
    private var wishList: ArrayList<String> = arrayListOf();
    /**
     * Computed once, on first use, for each adapter; it falls back to "5" when appButton or its
     * borderRadius is null, so "8" gives 8.0f and a missing value gives 5.0f; a non-numeric string
     * makes toFloat throw.
     */
    private val buttonRadius by lazy {
        (BaseApplication.appButton?.let {
            it.borderRadius ?: "5"
        }?: "5").toFloat()
    }

    /**
     * Copies the entries into its own list rather than keeping mList, then notifyDataSetChanged
     * rebinds every visible row.
     */
    fun wishListedProducts(mList: ArrayList<String>) {
        wishList.clear()
        wishList.addAll(mList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewBindingHolder<ItemProductCardBinding>, position: Int) {
        val binding = holder.binding
        val product = productsList[position]
        binding.tvProductTitle.text = product?.name;

        // Rows are recycled, so both quick-view controls start hidden and only the branch below
        // can show one.
        binding.tvQuickAdd.beGone();
        binding.circleView.beGone();
        if (collectionSettings.isQuickView) {
            // A null catalogOptions is treated as "outside_with_space"; any other unknown string
            // matches no branch and leaves both controls hidden.
            when (collectionSettings.catalogOptions ?: "outside_with_space") {
                "outside_with_space" -> {
                    binding.circleView.beGone()
                    binding.tvQuickAdd.beVisible()
                    binding.tvQuickAdd.setMargins(0.dp, 5.dp, 0.dp, 0.dp)
                    val layoutParams =
                        binding.tvQuickAdd.layoutParams as ConstraintLayout.LayoutParams
                    // Constraining the top to bottomBarrier places the text below the card's
                    // content with a 5dp gap.
                    layoutParams.topToBottom = binding.bottomBarrier.id
                    binding.tvQuickAdd.layoutParams = layoutParams
                }

                "inside" -> {
                    binding.circleView.beGone()
                    binding.tvQuickAdd.beVisible()
                    binding.tvQuickAdd.setMargins(10.dp, 10.dp, 10.dp, 10.dp)
                    val layoutParams =
                        binding.tvQuickAdd.layoutParams as ConstraintLayout.LayoutParams
                    // Here the bottom is tied to the barrier instead, so the text sits over the
                    // lower edge of the content with 10dp margins all round.
                    layoutParams.bottomToBottom = binding.bottomBarrier.id
                    binding.tvQuickAdd.layoutParams = layoutParams
                }

                "outside" -> {
                    // This style uses circleView in place of the text, rounding its bottom corners
                    // to buttonRadius.
                    binding.tvQuickAdd.beGone();
                    binding.circleView.beVisible();
                    binding.circleView.setBottomLeftRadiusDp(buttonRadius)
                    binding.circleView.setBottomRightRadiusDp(buttonRadius)
                }
            }
            // Both labels get the same text whichever one is visible, defaulting to "Quick View"
            // when no language is loaded.
            binding.tvQuickAdd.text = BaseApplication.language?.quickViewButton ?: "Quick View";
            binding.buttonQuickAdd.text =
                BaseApplication.language?.quickViewButton ?: "Quick View";
        }
        binding.layoutWishList.beGone();
        // Only "fill" changes the scale type; any other value leaves what the layout defines.
        if (collectionSettings.imageViewType == "fill") {
            binding.ivSquareProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.ivPortraitProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // Any value other than "square", null included, selects the portrait image view.
        if (collectionSettings.productImageType == "square") {
            binding.ivSquareProductImage.beVisible()
            binding.ivPortraitProductImage.beGone()
            binding.ivSquareProductImage.loadImage(product?.imageSrc)
        } else {
            binding.ivSquareProductImage.beGone()
            binding.ivPortraitProductImage.beVisible()
            binding.ivPortraitProductImage.loadImage(product?.imageSrc)
        }
        // Vendor, old price and sale label are always hidden for these results; only the current
        // price is shown.
        binding.tvProductVendor.beGone()
        binding.tvOldPrice.beGone()
        binding.labelOnSale.beGone()
        binding.tvCurrentPrice.text = currencyUtils.getFormattedPrice(product?.price)
        binding.root.setOnClickListener {
            product?.let { onItemClicked(it) }
        }
        // Both quick-view controls end in the same onQuickAdd callback through the companion
        // helpers.
        binding.tvQuickAdd.setOnClickListener { view ->
            product?.let { onQuickAddClick(it, this, view) }
        }
        binding.buttonQuickAdd.setOnClickListener { view ->
            product?.let { onQuickAddButtonClick(it, this, view) }
        }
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

    /**
     * Null entries count, so each one takes up a card.
     */
    override fun getItemCount(): Int = productsList.size

    companion object {
        /**
         * JvmStatic makes these callable as static methods on the adapter class from Java.
         */
        @JvmStatic
        fun onQuickAddClick(product: CloudSearchProduct, adapter: CloudProductListAdapter, view: View) =
            adapter.onQuickAdd(product)

        @JvmStatic
        fun onQuickAddButtonClick(product: CloudSearchProduct, adapter: CloudProductListAdapter, view: View) =
            adapter.onQuickAdd(product)
    }
}
