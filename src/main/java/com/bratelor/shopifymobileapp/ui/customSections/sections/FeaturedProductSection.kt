/*
 * Builds a featured-product block inside mainView and fills it with one product's images, title,
 * vendor, variants and price. showFeaturedProduct must run first, because it inflates the lateinit
 * binding, styles the pager dots and either starts background work on the IO dispatcher with the
 * section's product id or removes the view again when there is no id. setupProductData and
 * initImagesSlider read productData, so they do nothing useful until it is set. The variant
 * picker's callback then drives button state, prices and, optionally, the slider position. An
 * add-to-cart tap runs doSimpleAddToCart, which picks a variant and hands a one-item cart entry to
 * the injected AddToCartController.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import android.view.View
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.checkAvailability
import com.bratelor.shopifymobileapp.commons.extensions.convertToCartModel
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.getLastComponent
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.commons.views.EndlessPagerAdapter
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductNode
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyVariantNode
import com.bratelor.shopifymobileapp.data.repository.ShopifyGraphQLRepository
import com.bratelor.shopifymobileapp.databinding.SectionFeaturedProductBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import com.bratelor.shopifymobileapp.ui.customSections.adapters.ProductImageSliderAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

import kotlinx.coroutines.Dispatchers

class FeaturedProductSection(
    val context: FragmentActivity,
    private val inflater: LayoutInflater,
    val mainView: LinearLayout
) : KoinComponent {

    /**
     * Forwards to the private doSimpleAddToCart, so code outside the class can start an
     * add-to-cart for a given section; the view argument is not read.
     */
    companion object {
        @JvmStatic
        fun onAddToCartClicked(section: FeaturedProductSection, view: View) {
            section.doSimpleAddToCart()
        }
    }
    /**
     * Assigned only in showFeaturedProduct; any method below that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SectionFeaturedProductBinding
    /**
     * Resolved lazily by Koin on first use, with the hosting activity passed as the definition
     * parameter.
     */
    private val cartManager: AddToCartController by inject {
        parametersOf(context)
    }
    private val currencyUtils: CurrencyUtils by inject()
    val repository: ShopifyGraphQLRepository by inject()


    private var database: CartContract? = null
    private var preference: SharedPreferences? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * While null, initImagesSlider returns early, setupProductData hides the product title and
     * skips the variant UI, and doSimpleAddToCart adds nothing.
     */
    var productData: ShopifyProductNode? = null
    var sliderActiveDot: GradientDrawable? = null
    var sliderNonActiveDot: GradientDrawable? = null
    /**
     * Read once when the section is constructed, so later changes to BaseApplication.language do
     * not reach this section.
     */
    var mLanguage = BaseApplication.language
    private var pageSettings: AppSectionData? = null
    private var isChangeImageOnVariantChange = false

    /**
     * Product-page settings are read once here; when they are null, every setting below keeps its
     * default (no image jump, default dot colours, dots hidden).
     */
    init {
        pageSettings = BaseApplication.productPage?.data
    }

    /**
     * this function also inflate layout for featured product
     */
    fun showFeaturedProduct(
        sectionData: AppSectionData,
        mDatabase: CartContract,
        mPreference: SharedPreferences
    ) {
        // Inflated without a parent, so it only appears once it is added to mainView on the next
        // lines.
        val inflatedLayout = SectionFeaturedProductBinding.inflate(inflater)
        binding = inflatedLayout
        mainView.addView(inflatedLayout.root)

        pageSettings?.let {
            isChangeImageOnVariantChange = it.changeImageOnVariantChange
        }


        // OR-ing the flag adds a strike-through to the compare-at price while keeping the paint's
        // other flags.
        inflatedLayout.tvOldPrice.run {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        database = mDatabase
        preference = mPreference
        //Get Firebase Analytics Instance
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // A custom colour is applied only when the setting has exactly 7 characters, the "#RRGGBB"
        // form Color.parseColor accepts, e.g. "#FF0000"; anything else gives black.
        sliderActiveDot = ContextCompat.getDrawable(context, R.drawable.dot_active)!! as GradientDrawable
        if (pageSettings != null && pageSettings!!.activePagerColor != null && pageSettings!!.activePagerColor!!.length == 7) sliderActiveDot?.setColor(Color.parseColor(pageSettings?.activePagerColor))
        else sliderActiveDot?.setColor(Color.parseColor("#000000"))
        // mutate() gives this drawable its own state, so setting its colour leaves other drawables
        // loaded from the same resource unchanged.
        sliderNonActiveDot = ContextCompat.getDrawable(context, R.drawable.dot_active)!!.mutate() as GradientDrawable
        if (pageSettings != null && pageSettings!!.pagerColor != null && pageSettings!!.pagerColor!!.length == 7) sliderNonActiveDot?.setColor(Color.parseColor(pageSettings?.pagerColor))
        else sliderNonActiveDot?.setColor(Color.parseColor("#555555"))
        val productID = sectionData.product?.id

        // Without a product id, the freshly added view is removed again, so the section shows
        // nothing; the click listener below is still attached to that removed view.
        productID?.let {
            CoroutineScope(Dispatchers.IO).launch(block = FeaturedProductSectionShowFeaturedProductClosure3x1(it, this, sectionData))
        } ?: mainView.removeView(inflatedLayout.root)

        inflatedLayout.btnAddToCart.setOnClickListener(FeaturedProductCloudSearchClickListener(this, 0))
    }

    /**
     * The chosen variant is the first one whose title equals the picker's selected name, e.g.
     * selection "Red / M" against titles ["Red / S", "Red / M"] gives the second; with no
     * selection or no match, it falls back to the first variant edge.
     */
    private fun doSimpleAddToCart() {
        var modal: ShopifyVariantNode? = null
        val variantName = binding.layoutProductVariant.getSelectVariantName()
        variantName?.let { selectedVariantName ->
            val matchVariant = productData?.variants?.edges?.filter { it.node?.title == selectedVariantName }
            modal = if (!matchVariant.isNullOrEmpty()) {
                matchVariant[0].node
            } else {
                productData?.variants?.edges?.get(0)?.node
            }
        } ?: run {
            modal = productData?.variants?.edges?.get(0)?.node
        }
        productData?.let { pData ->
            val cart = convertToCartModel(pData, modal, 1)
            cart?.let {
                addProductToCart(cart.first, cart.second)
            }
        }
    }

    private fun addProductToCart(cart: CartModel, availableForSale: Boolean) {
        // Each call opens a new scope on the IO dispatcher, and a closure holding this section is
        // passed to the controller.
        CoroutineScope(Dispatchers.IO).launch {
            cartManager.performAddToCart(cart, availableForSale, FeaturedProductSectionAddProductToCartClosure1x1(this@FeaturedProductSection))
        }
    }

    /**
     * Out of stock disables the button; available enables it and returns early after
     * checkAvailability(true); the remaining case only changes the text and leaves isEnabled as it
     * was. Both non-available paths end in checkAvailability(false), and hard-coded texts are used
     * when mLanguage or the field is null.
     */
    private fun setButtonsAvailability(isAvailable: Boolean = false, isOutOfStock: Boolean = false) {
        if (isOutOfStock) {
            binding.btnAddToCart.isEnabled = false
            binding.btnAddToCart.text = mLanguage?.unavailableButton ?: "Unavailable"
        } else if (isAvailable) {
            binding.btnAddToCart.isEnabled = true
            binding.btnAddToCart.text = mLanguage?.addToCartButton ?: "ADD TO CART"
            binding.btnAddToCart.checkAvailability(true)
            return
        } else {
            binding.btnAddToCart.text = mLanguage?.soldOut ?: "Out Of Stock"
        }
        binding.btnAddToCart.checkAvailability(false)
    }

    /**
     * The parameter shadows the property: the section title and vendor come from the section data,
     * the product title comes from this.productData. A view hidden here for a blank value is never
     * shown again.
     */
    fun setupProductData(productData: AppSectionData) {
        if (productData.title.isNullOrBlank().not()) {
            binding.tvTitle.text = productData.title
        } else {
            binding.tvTitle.beGone()
        }
        if (this.productData?.title.isNullOrBlank().not()) {
            binding.tvProductTitle.text = this.productData?.title
        } else {
            binding.tvProductTitle.beGone()
        }
        if (productData?.product?.vendor.isNullOrBlank().not()) {
            binding.tvProductVendor.text = productData?.product?.vendor
        } else {
            binding.tvProductVendor.beGone()
        }

       this.productData?.let {
            initVariantUI(it)

        }

    }

    /**
     * moves the slider to the product image whose file name matches the variant image
     */
    private fun changeSliderImageOnVariantChange(imageUrl: String) {
        // Images are matched by comparing getLastComponent() of the variant image URL with that of
        // each image's originalSrc, so differing URL prefixes still match.
        val imageName = imageUrl.getLastComponent()
        val edges = productData?.images?.edges
        val matchingImages = edges?.filter { it.node?.originalSrc?.getLastComponent() == imageName }
        if (!matchingImages.isNullOrEmpty()) {
            // The first match wins; with no match the slider stays where it is.
            binding.imageContainer.currentItem = edges!!.indexOf(matchingImages[0])
        }
    }

    fun initImagesSlider(sectionData: AppSectionData) {
        // Without image edges, no layout change is made and no adapter is set.
        val edges = productData?.images?.edges ?: return

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.constraintLayout)
        // "square" gives a 1:1 slider; any other value, including null, gives the taller 1:1.45
        // ratio.
        if (sectionData.imageType == "square") {
            constraintSet.setDimensionRatio(binding.imageContainer.id, "1:1")
        } else {
            constraintSet.setDimensionRatio(binding.imageContainer.id, "1:1.45")
        }
        // image slider sits below the title and spans the whole width
        constraintSet.connect(binding.imageContainer.id, ConstraintSet.TOP, binding.tvTitle.id, ConstraintSet.BOTTOM, 0)
        constraintSet.connect(binding.imageContainer.id, ConstraintSet.START, binding.constraintLayout.id, ConstraintSet.START, 0)
        constraintSet.connect(binding.imageContainer.id, ConstraintSet.END, binding.constraintLayout.id, ConstraintSet.END, 0)
        constraintSet.applyTo(binding.constraintLayout)

        // Tapping an image opens ProductDetailActivity with the encoded product id under the
        // "ProductKey" extra.
        val adapter = ProductImageSliderAdapter(context, edges, sectionData.imageViewType) {
            context.startActivity(
                Intent(context, ProductDetailActivity::class.java)
                    .putExtra("ProductKey", sectionData.product?.id?.encodeProductID())
            )
        }

        // A single image gets the plain adapter, with no dots and no page listener.
        if (edges.size > 1) {
            val dotsCount = edges.size
            val dots = arrayOfNulls<ImageView>(dotsCount)
            // Dots are drawn only when pager is not false (null counts as on) and paginationView
            // is exactly "dots". Otherwise the dot row is hidden, and the listener still gets the
            // array, whose entries are then all null.
            if ((pageSettings?.pager ?: true) && pageSettings?.paginationView == "dots") {
                for (i in 0 until dotsCount) {
                    dots[i] = ImageView(context)
                    dots[i]?.setImageDrawable(sliderNonActiveDot)
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(8, 0, 8, 0)
                    binding.linearDot.addView(dots[i], params)
                }
                // The first dot starts as active.
                dots[0]?.setImageDrawable(sliderActiveDot)
            } else {
                binding.linearDot.beGone()
            }
            // more than one image: wrap the slider so it scrolls endlessly
            val endlessAdapter = EndlessPagerAdapter(adapter, binding.imageContainer)
            binding.imageContainer.adapter = endlessAdapter
            // The wrapped slider opens at position 1, not 0.
            binding.imageContainer.currentItem = 1
            binding.imageContainer.addOnPageChangeListener(
                FeaturedProductSectionInitImagesSliderClosure2(dotsCount, dots, this)
            )
        } else {
            binding.imageContainer.adapter = adapter
        }
    }

    private fun initVariantUI(product: ShopifyProductNode) {
        // Runs on each variant change reported by the picker. A null edge disables the button and
        // hides the old price but leaves the current price text unchanged.
        binding.layoutProductVariant.initVariantUI(product) { variantEdge ->
            if (variantEdge == null) {
                setButtonsAvailability(isOutOfStock = true)
                binding.tvOldPrice.beGone()
            } else {
                setButtonsAvailability(variantEdge.node?.isAvailableForSale == true)
                setProductPrice(variantEdge.node)
                // The slider moves only when the page setting is on and the variant has an image
                // URL.
                if (variantEdge.node != null && isChangeImageOnVariantChange) {
                    variantEdge.node?.image?.originalSrc?.let {
                        changeSliderImageOnVariantChange(it)
                    }
                }
            }
        }
    }

    /**
     * Hides only the variant picker and the button; the titles, images and prices stay as they
     * are.
     */
    fun onError() {
        binding.layoutProductVariant.beGone()
        binding.btnAddToCart.beGone()
    }

    /**
     * Makes the variant picker and the button visible again; onError hides the same two views.
     */
    fun onSuccess() {
        binding.layoutProductVariant.beVisible()
        binding.btnAddToCart.beVisible()
    }

    private fun setProductPrice(variant: ShopifyVariantNode?) {
        // Missing or unparsable amounts become 0.0. For example, price 19.99 with compare-at 24.99
        // shows both prices, while a missing compare-at gives 0.0 and hides the old price. The
        // formatter receives Double.toString, so 20 arrives as "20.0".
        val price = variant?.price?.amount?.toDoubleOrNull() ?: 0.0
        val compareAtPrice = variant?.compareAtPrice?.amount?.toDoubleOrNull() ?: 0.0
        binding.tvCurrentPrice.text = currencyUtils.getFormattedPrice(price.toString())
        if (price < compareAtPrice) {
            binding.tvOldPrice.text = currencyUtils.getFormattedPrice(compareAtPrice.toString())
            binding.tvOldPrice.beVisible()
        } else {
            binding.tvOldPrice.beGone()
        }
    }


}
