/*
 * Shows upsell and cross-sell products in a RecyclerView, using one item layout for the whole list
 * chosen from productImageType. onCreateViewHolder builds a square or portrait holder, and
 * onBindViewHolder hands each position to that holder's bind, which fills the sale label, image,
 * title, price and button text from mList. The add-to-cart button passes the product to
 * onAddToCart. Tapping a row calls onDismiss, then opens ProductDetailActivity with the encoded
 * product id under "ProductKey".
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ItemUpSellCrossSellPortraitBinding
import com.bratelor.shopifymobileapp.databinding.ItemUpSellCrossSellSquareBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.UpSellCrossSellProducts
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * mList is read by position on every bind, so changes to it need the matching notify call before
 * rows update. imageType "fill" switches images to centre crop. Both callbacks default to doing
 * nothing.
 */
class UpSellCrossSellAdapter(
    private var context: Context,
    private val mList: ArrayList<UpSellCrossSellProducts>,
    private var imageType: String?,
    private var productImageType: String?,
    private var onAddToCart: (UpSellCrossSellProducts) -> Unit = {},
    private var onDismiss: () -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    // Koin injects this lazily, so it is first resolved when a row shows a non-empty price.
    private val currencyUtils: CurrencyUtils by inject()
    // Read once when the adapter is built, so the sale label keeps this value even if
    // BaseApplication.language changes later. The button text, by contrast, reads the language
    // again on each bind.
    private val mLanguage = BaseApplication.language

    override fun getItemCount(): Int {
        return mList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any other holder type is left unbound.
        when (holder) {
            is PortraitTypeHolder -> holder.bind(position)
            is SquareTypeHolder -> holder.bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is not used, so every row gets the same layout. A null value or anything other
        // than "square" gives the portrait layout.
        return when (productImageType) {
            "square" -> {
                val itemBinding =
                    ItemUpSellCrossSellSquareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SquareTypeHolder(this, itemBinding)
            }

            else -> {
                val itemBinding =
                    ItemUpSellCrossSellPortraitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PortraitTypeHolder(this, itemBinding)
            }
        }

    }

    class PortraitTypeHolder(private val adapter: UpSellCrossSellAdapter, private val binding: ItemUpSellCrossSellPortraitBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) = with(adapter) {
            mLanguage?.sale?.let {
                binding.labelOnSale.text = it
            }
            // The placeholder is set before loadImage so it shows while the real image loads. For
            // any other imageType, the layout's own scale type and image stay in place.
            if (imageType == "fill") {
                binding.ivProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.ivProductImage.setImageResource(R.drawable.place_holder)
            }
            val products = mList[position]
            binding.ivProductImage.loadImage(products.image?.src)
            products.title?.let {
                binding.tvProductTitle.text = it
            }
            // A null variant, a null price or an empty string hides the price view. For example,
            // "" takes the else branch and "19.99" is formatted by currencyUtils.
            products.variant?.price?.let {
                if (it != "") {
                    binding.tvCurrentPrice.text = currencyUtils.getFormattedPrice(it)
                } else {
                    binding.tvCurrentPrice.beGone()
                }
            } ?: run { binding.tvCurrentPrice.beGone() }

            // Falls back to the fixed English label when no language is loaded or it has no
            // addToCartButton text.
            binding.btnAddToCart.text = BaseApplication.language?.addToCartButton ?: "ADD TO CART"
            // Goes through the companion helper, which only calls adapter.onAddToCart with this
            // row's product.
            binding.btnAddToCart.setOnClickListener { onAddToCartClick(adapter, products, it) }
            // onDismiss runs before the activity starts. A null product id puts a null
            // "ProductKey" extra.
            binding.root.setOnClickListener {
                onDismiss()
                context.startActivity(
                    Intent(
                        context,
                        ProductDetailActivity::class.java
                    ).putExtra("ProductKey", products.id?.encodeProductID())
                )
            }
        }

        companion object {
            @JvmStatic
            fun onAddToCartClick(adapter: UpSellCrossSellAdapter, products: UpSellCrossSellProducts, view: View) = adapter.onAddToCart(products)
        }
    }

    class SquareTypeHolder(private val adapter: UpSellCrossSellAdapter, private val binding: ItemUpSellCrossSellSquareBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) = with(adapter) {
            mLanguage?.sale?.let {
                binding.labelOnSale.text = it
            }
            if (imageType == "fill") {
                binding.ivProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.ivProductImage.setImageResource(R.drawable.place_holder)
            }
            val products = mList[position]
            binding.ivProductImage.loadImage(products.image?.src)
            products.title?.let {
                binding.tvProductTitle.text = it
            }
            products.variant?.price?.let {
                if (it != "") {
                    binding.tvCurrentPrice.text = currencyUtils.getFormattedPrice(it)
                } else {
                    binding.tvCurrentPrice.beGone()
                }
            } ?: run { binding.tvCurrentPrice.beGone() }

            binding.btnAddToCart.text = BaseApplication.language?.addToCartButton ?: "ADD TO CART"
            // Calls the callback directly. The result matches the portrait holder's route through
            // its companion helper.
            binding.btnAddToCart.setOnClickListener { onAddToCart(products) }
            binding.root.setOnClickListener { onDetailClick(adapter, products, it) }
        }

        companion object {
            @JvmStatic
            fun onDetailClick(adapter: UpSellCrossSellAdapter, products: UpSellCrossSellProducts, view: View) {
                adapter.onDismiss()
                adapter.context.startActivity(
                    Intent(
                        adapter.context,
                        ProductDetailActivity::class.java
                    ).putExtra("ProductKey", products.id?.encodeProductID())
                )
            }
        }
    }
}
