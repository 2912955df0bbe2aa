/*
 * Shows a bottom sheet for one product where the user picks a variant and quantity, then either
 * adds the line to the cart or opens the product page. Builder creates the dialog, copies the
 * product and the add-to-cart callback into it and shows it through the activity's fragment
 * manager. onViewCreated fills the fixed views. After that, the variant picker's callback keeps
 * selectedVariant, the add button state, the prices and the image in step. The companion handlers
 * read that state from the dialog passed to them.
 */
package com.bratelor.shopifymobileapp.ui.commons

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.checkAvailability
import com.bratelor.shopifymobileapp.commons.extensions.convertToCartModel
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductEdge
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyVariantNode
import com.bratelor.shopifymobileapp.databinding.BottomSheetQuickAddBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import org.koin.android.ext.android.inject

// Bottom sheet with the variants, price and quantity of a product, to add it to the cart from a list.
class ProductQuickViewDialog : BottomSheetDialogFragment() {

    private var _binding: BottomSheetQuickAddBinding? = null
    /**
     * The binding is valid only between onCreateView and onDestroyView; reading it after the view
     * is destroyed throws.
     */
    private val binding get() = _binding!!
    private val currencyUtils: CurrencyUtils by inject()
    /**
     * Language strings are read once, when the dialog object is created. Each label falls back to
     * English text when the language or the field is null.
     */
    private val mLanguage = BaseApplication.language
    private var productEdge: ShopifyProductEdge? = null
    private var onAddToCart: ((CartModel, Boolean) -> Unit)? = null
    private var selectedVariant: ShopifyVariantNode? = null
    /**
     * Starts at 1 and is kept at 1 or more by the minus handler.
     */
    private var quantity = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetQuickAddBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a product there is nothing to show, so the sheet closes at once.
        val product = productEdge?.node ?: run {
            dismiss()
            return
        }
        binding.tvProductTitle.text = product.title
        if (product.vendor.isNullOrBlank()) binding.tvProductVendor.beGone() else binding.tvProductVendor.text = product.vendor
        binding.ivProductImage.loadImage(product.images?.edges?.getOrNull(0)?.node?.originalSrc)
        // The strike-through is set once here because tvOldPrice only ever shows the compare-at
        // price.
        binding.tvOldPrice.paintFlags = binding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.labelQuantity.text = mLanguage?.quantity ?: "Quantity"
        binding.btnViewProduct.text = mLanguage?.viewDetailButton ?: "View Details"
        binding.linearNumberStepper.tvQuantity.text = quantity.toString()

        binding.btnAddToCart.setOnClickListener(QuickViewDetailReorderClickListener(this, 0))
        binding.btnViewProduct.setOnClickListener(QuickViewReorderWishListClickListener(this, 0))
        binding.linearNumberStepper.btnAdd.setOnClickListener(QuickViewSkipClickListener(this, 0))
        binding.linearNumberStepper.btnMinus.setOnClickListener(QuickViewSkipClickListener(this, 0))

        // A null variant edge means the chosen options match no variant: the button shows
        // unavailable and the price falls to 0.0. A matched variant that is not for sale shows
        // sold out.
        binding.layoutProductVariant.initVariantUI(product) { variantEdge ->
            selectedVariant = variantEdge?.node
            setButtonsAvailability(variantEdge != null, variantEdge?.node?.isAvailableForSale == true)
            setProductPrice(variantEdge?.node)
            // The image changes only when the variant has its own image; otherwise the product
            // image stays.
            variantEdge?.node?.image?.originalSrc?.let { binding.ivProductImage.loadImage(it) }
        }
    }

    private fun setButtonsAvailability(hasVariant: Boolean, isAvailable: Boolean) {
        when {
            !hasVariant -> {
                binding.btnAddToCart.isEnabled = false
                binding.btnAddToCart.text = mLanguage?.unavailableButton ?: "Unavailable"
                binding.btnAddToCart.checkAvailability(false)
            }
            isAvailable -> {
                binding.btnAddToCart.isEnabled = true
                binding.btnAddToCart.text = mLanguage?.addToCartButton ?: "ADD TO CART"
                binding.btnAddToCart.checkAvailability(true)
            }
            else -> {
                binding.btnAddToCart.isEnabled = false
                binding.btnAddToCart.text = mLanguage?.soldOut ?: "Out Of Stock"
                binding.btnAddToCart.checkAvailability(false)
            }
        }
    }

    private fun setProductPrice(variant: ShopifyVariantNode?) {
        val price = variant?.price?.amount?.toDoubleOrNull() ?: 0.0
        // A missing compare-at price counts as 0.0, so the old price is hidden. Example: price
        // "20.00" and compare-at "25.00" pass "20.0" and "25.0" to the formatter, and the old
        // price is shown.
        val compareAtPrice = variant?.compareAtPrice?.amount?.toDoubleOrNull() ?: 0.0
        binding.tvCurrentPrice.text = currencyUtils.getFormattedPrice(price.toString())
        if (price < compareAtPrice) {
            binding.tvOldPrice.text = currencyUtils.getFormattedPrice(compareAtPrice.toString())
            binding.tvOldPrice.beVisible()
        } else {
            binding.tvOldPrice.beGone()
        }
    }

    class Builder(context: Context) {

        private var productEdge: ShopifyProductEdge? = null
        private var onAddToCart: ((CartModel, Boolean) -> Unit)? = null

        /**
         * Any other kind of context gives no fragment manager, so show returns null and nothing
         * appears. build still works.
         */
        private val manager: FragmentManager? =
            if (context is FragmentActivity) context.supportFragmentManager else null

        fun productData(edge: ShopifyProductEdge?): Builder {
            productEdge = edge
            return this
        }

        fun onAddToCart(listener: (CartModel, Boolean) -> Unit): Builder {
            onAddToCart = listener
            return this
        }

        fun build(): ProductQuickViewDialog = ProductQuickViewDialog().apply {
            this.productEdge = this@Builder.productEdge
            this.onAddToCart = this@Builder.onAddToCart
        }

        fun show(): ProductQuickViewDialog? = manager?.let {
            build().apply { show(it, "ProductQuickViewDialog") }
        }
    }

    companion object {
        // Add to cart button
        @JvmStatic
        fun handleQuickViewActionClick(dialog: ProductQuickViewDialog, view: View) {
            val product = dialog.productEdge?.node ?: return
            // If convertToCartModel returns null, the sheet stays open and nothing is added. The
            // sheet is dismissed before the callback is called.
            val cart = product.convertToCartModel(dialog.selectedVariant, dialog.quantity) ?: return
            dialog.dismiss()
            dialog.onAddToCart?.invoke(cart.first, cart.second)
        }

        // View product button
        @JvmStatic
        fun handleQuickViewClick(dialog: ProductQuickViewDialog, view: View) {
            val productId = dialog.productEdge?.node?.id ?: return
            // The product id is encoded before it goes into the ProductKey extra for the detail
            // screen.
            dialog.startActivity(
                Intent(view.context, ProductDetailActivity::class.java).putExtra("ProductKey", productId.encodeProductID())
            )
            dialog.dismiss()
        }

        // Quantity stepper
        @JvmStatic
        fun handleQuickViewOptionClick(dialog: ProductQuickViewDialog, view: View) {
            // The two stepper buttons are told apart by view id. Any other id leaves the quantity
            // unchanged but still rewrites the text.
            when (view.id) {
                R.id.btn_add -> dialog.quantity++
                R.id.btn_minus -> if (dialog.quantity > 1) dialog.quantity--
            }
            dialog.binding.linearNumberStepper.tvQuantity.text = dialog.quantity.toString()
        }
    }
}
