/*
 * Binds each cart line to an item view: image shape, titles, unit and line prices with any
 * discount, options price, quantity stepper, attached free gifts and a gift-offer card. User
 * actions are not handled here but passed to the constructor callbacks, with the row's current
 * adapter position or its CartModel. Gifts stored on a line are parsed from JSON and shown by a
 * second CartAdapter built with isFreeGiftList set. That flag hides steppers and offer cards in
 * the gift rows, and the null option handler hides their option buttons. Gift offers are matched
 * against the global gift motivator settings by decoded variant id.
 */
package com.bratelor.shopifymobileapp.ui.cart.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.photoLoader.PhotoLoader
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ItemCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Rows of the cart. A product's free gifts (kept as JSON in [CartModel.freeGift]) are listed
 * under it by a nested adapter that only forwards removals.
 */
class CartAdapter(
    private val products: ArrayList<CartModel>,
    private val onProductClick: (CartModel) -> Unit = CartAdapterClosure,
    private val onRemoveProduct: (CartModel) -> Unit,
    private val onQuantityChange: (Int, Boolean) -> Unit = CartAdapterClosure2,
    private val onProductOptionClick: ((Int) -> Unit)? = null,
    private val onGiftClick: (CartModel) -> Unit = CartAdapterClosure3,
    private val isFreeGiftList: Boolean = false
) : RecyclerView.Adapter<ViewBindingHolder<ItemCartBinding>>(), KoinComponent {

    private val currencyUtils: CurrencyUtils by inject()
    private val photoLoader: PhotoLoader by inject()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemCartBinding> {
        return ViewBindingHolder(ItemCartBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewBindingHolder<ItemCartBinding>, position: Int) {
        val product = products[position]
        val binding = holder.binding

        // Image
        if (BaseApplication.collectionSettings.productImageType == "square") {
            // Only the exact value "square" picks the square view. Any other value, null included,
            // uses portrait.
            binding.roundedViewSquare.beVisible()
            binding.roundedViewPortrait.beGone()
            photoLoader.loadImageUrl(product.productImage, binding.roundedViewSquare)
        } else {
            binding.roundedViewSquare.beGone()
            binding.roundedViewPortrait.beVisible()
            photoLoader.loadImageUrl(product.productImage, binding.roundedViewPortrait)
        }

        // Titles
        binding.tvProductTitle.text = product.productTitle
        val variantTitle = product.proVariantTitle
        // A blank title or Shopify's "Default Title" placeholder means there is no variant to
        // show.
        if (variantTitle.isNullOrBlank() || variantTitle == "Default Title") {
            binding.tvProductVariant.beGone()
        } else {
            binding.tvProductVariant.beVisible()
            binding.tvProductVariant.text = variantTitle
        }

        // Prices
        binding.tvOldPrice.beGone()
        binding.tvTotalOldPrice.beGone()
        binding.tvProductDiscountMessage.beGone()
        if (product.isFreeGift) {
            binding.tvCurrentPrice.text = "Free"
            binding.tvTotalCurrentPrice.text = "Free"
        } else {
            // An unparsable or missing price counts as 0.0. Example: price "12.50" and quantity 3
            // give 37.5 for the line total, which the discount branch below may replace.
            val price = product.productPrice?.toDoubleOrNull() ?: 0.0
            binding.tvCurrentPrice.text = currencyUtils.getFormattedPrice(price.toString())
            binding.tvTotalCurrentPrice.text =
                currencyUtils.getFormattedPrice((price * product.productQuantity).toString())
            val discountedLinePrice = product.discountedLinePriceFormat
            val originalLinePrice = product.originalLinePriceFormat
            // The discounted total replaces the computed one only when both line prices are
            // present and the discounted one is lower. The original total is then shown struck
            // through.
            if (discountedLinePrice != null && originalLinePrice != null && discountedLinePrice < originalLinePrice) {
                binding.tvTotalCurrentPrice.text = currencyUtils.getFormattedPrice(discountedLinePrice.toString())
                binding.tvTotalOldPrice.beVisible()
                binding.tvTotalOldPrice.paintFlags = binding.tvTotalOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvTotalOldPrice.text = currencyUtils.getFormattedPrice(originalLinePrice.toString())
            }
            if (!product.discountMessage.isNullOrBlank()) {
                binding.tvProductDiscountMessage.beVisible()
                binding.tvProductDiscountMessage.text = product.discountMessage
            }
        }

        // Product options
        val optionsPrice = product.propertiesPrice?.toDoubleOrNull() ?: 0.0
        if (optionsPrice > 0.0) {
            binding.poPriceLayout.beVisible()
            binding.labelPOPrice.text = "Options"
            binding.tvProductOptionsPrice.text = currencyUtils.getFormattedPrice(optionsPrice.toString())
        } else {
            binding.poPriceLayout.beGone()
        }
        // "{}" counts as no properties. The button also needs a handler, which nested gift rows
        // never get.
        if (!product.properties.isNullOrBlank() && product.properties != "{}" && onProductOptionClick != null) {
            binding.btnProductOption.beVisible()
            // The position is read when the button is clicked, not captured at bind time, so a row
            // moved by later changes reports where it is now.
            binding.btnProductOption.setOnClickListener { onProductOptionClick.invoke(holder.bindingAdapterPosition) }
        } else {
            binding.btnProductOption.beGone()
        }

        // Quantity
        if (product.isFreeGift || isFreeGiftList) {
            binding.linearNumberStepper.root.beGone()
        } else {
            binding.linearNumberStepper.root.beVisible()
            binding.linearNumberStepper.tvQuantity.text = product.productQuantity.toString()
            binding.linearNumberStepper.btnAdd.setOnClickListener {
                onQuantityChange(holder.bindingAdapterPosition, true)
            }
            binding.linearNumberStepper.btnMinus.setOnClickListener {
                // Minus is ignored at quantity 1, so the stepper never asks to go below one.
                // Removal is done through the delete icon.
                if (product.productQuantity > 1) onQuantityChange(holder.bindingAdapterPosition, false)
            }
        }

        // Free gifts of this product
        val gifts: ArrayList<CartModel> = if (!product.freeGift.isNullOrBlank()) {
            // A null parse result falls back to an empty list, so such a stored value shows no
            // gift rows.
            BaseApplication.gson.fromJson<ArrayList<CartModel>>(
                product.freeGift,
                CartAdapterOnBindViewHolderInlinedToAnyObjectClosure().type
            ) ?: ArrayList()
        } else ArrayList()
        if (gifts.isNotEmpty()) {
            binding.rvFreeGift.beVisible()
            binding.rvFreeGift.layoutManager = LinearLayoutManager(binding.root.context)
            // A new nested adapter is built on every bind of this row. The true flag marks its
            // rows as gifts.
            binding.rvFreeGift.adapter = CartAdapter(
                gifts,
                CartAdapterClosure,
                onRemoveProduct,
                CartAdapterClosure2,
                null,
                CartAdapterClosure3,
                true
            )
        } else {
            binding.rvFreeGift.beGone()
        }

        // Gift offer on this product
        if (!isFreeGiftList && !product.isFreeGift && hasProductGiftOffer(product)) {
            binding.cardGiftDetails.beVisible()
            binding.tvGiftDetails.text =
                if (gifts.isEmpty()) "Free gift available, tap to claim" else "Free gift added, tap to change"
            binding.cardGiftDetails.setOnClickListener { onGiftClick(product) }
        } else {
            binding.cardGiftDetails.beGone()
        }

        binding.ivDeleteItem.setOnClickListener { view -> onRemoveClick(this, holder.bindingAdapterPosition, view) }
        binding.root.setOnClickListener { view -> onItemClick(this, holder.bindingAdapterPosition, view) }
    }

    /**
     * Returns false when the feature is off or no motivator settings are loaded. Otherwise it
     * returns true if any offer of type "base_on_product" lists a main-product variant whose
     * decoded id equals this line's decoded variant id.
     */
    private fun hasProductGiftOffer(product: CartModel): Boolean {
        if (!AppFeatures.isFreeGiftMotivatorEnabled) return false
        val variantId = decodeShopifyId(product.proVariantId)
        return BaseApplication.giftMotivator?.freeGiftMotivator?.any { motivator ->
            motivator.offerType == "base_on_product" &&
                    motivator.mainProduct?.variants?.any { decodeShopifyId(it.id) == variantId } == true
        } == true
    }

    override fun getItemCount(): Int = products.size

    companion object {
        @JvmStatic
        fun onItemClick(adapter: CartAdapter, position: Int, view: View) {
            // bindingAdapterPosition is NO_POSITION (-1) while the row is being removed or is not
            // yet laid out. That value, and any index beyond the list, is dropped.
            if (position !in adapter.products.indices) return
            adapter.onProductClick(adapter.products[position])
        }

        @JvmStatic
        fun onRemoveClick(adapter: CartAdapter, position: Int, view: View) {
            if (position !in adapter.products.indices) return
            adapter.onRemoveProduct(adapter.products[position])
        }
    }
}
