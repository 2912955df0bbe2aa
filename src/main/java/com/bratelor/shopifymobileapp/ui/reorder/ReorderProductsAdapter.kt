/*
 * Shows each ReorderDetail as a cart-style row with its title, an optional variant line, a square
 * image, the unit price, the line total and a quantity stepper. The adapter never changes
 * productsList itself. Stepper taps pass the row's current adapter position to the caller's
 * callbacks. Row and delete taps look the item up by that position and pass the ReorderDetail
 * itself. Whatever the callers change in the shared list appears only after they notify the
 * adapter.
 */
package com.bratelor.shopifymobileapp.ui.reorder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.databinding.ItemCartBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.ReorderDetail
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

// The products of a past order, with quantity steppers, before they go to the cart or checkout again
class ReorderProductsAdapter(
    private val productsList: ArrayList<ReorderDetail>,
    private val onOpenProduct: (ReorderDetail) -> Unit,
    private val onRemoveProduct: (ReorderDetail) -> Unit,
    private val onIncreaseQuantity: (Int) -> Unit,
    private val onDecreaseQuantity: (Int) -> Unit
) : RecyclerView.Adapter<ViewBindingHolder<ItemCartBinding>>(), KoinComponent {

    /**
     * Resolved lazily through KoinComponent, so the lookup first happens on the first bind.
     */
    private val currencyUtils: CurrencyUtils by inject()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemCartBinding> {
        return ViewBindingHolder(ItemCartBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return productsList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewBindingHolder<ItemCartBinding>, position: Int) {
        val product = productsList[position]
        val binding = holder.binding
        // A missing or zero quantity counts as one
        val quantity = (product.productQuantity ?: 1).takeIf { it != 0 } ?: 1

        binding.tvProductTitle.text = product.productTitle
        if (product.variantTitle.isNullOrBlank()) {
            binding.tvProductVariant.beGone()
        } else {
            binding.tvProductVariant.beVisible()
            binding.tvProductVariant.text = product.variantTitle
        }
        // The shared cart row layout has parts that only the cart uses, such as old prices,
        // options, gifts and the discount message. Every bind hides them, so no reorder row shows
        // them.
        binding.roundedViewPortrait.beGone()
        binding.roundedViewSquare.beVisible()
        binding.roundedViewSquare.loadImage(product.productImage)
        binding.tvCurrentPrice.text = currencyUtils.getFormattedPrice(product.productPrice)
        // The line total is the unit price parsed as a Double times quantity. For example, "12.50"
        // with quantity 3 formats "37.5". A null or unparsable price gives a total of 0.0.
        binding.tvTotalCurrentPrice.text =
            currencyUtils.getFormattedPrice(((product.productPrice?.toDoubleOrNull() ?: 0.0) * quantity).toString())
        binding.tvOldPrice.beGone()
        binding.tvTotalOldPrice.beGone()
        binding.btnProductOption.beGone()
        binding.cardGiftDetails.beGone()
        binding.rvFreeGift.beGone()
        binding.tvProductDiscountMessage.beGone()

        binding.linearNumberStepper.root.beVisible()
        binding.linearNumberStepper.tvQuantity.text = quantity.toString()
        // Listeners read bindingAdapterPosition when the tap happens, not the captured position,
        // so they stay correct after rows move without a rebind. During a removal the value can be
        // NO_POSITION (-1), and the stepper callbacks receive it unchanged.
        binding.linearNumberStepper.btnAdd.setOnClickListener { onIncreaseQuantity(holder.bindingAdapterPosition) }
        binding.linearNumberStepper.btnMinus.setOnClickListener { onDecreaseQuantity(holder.bindingAdapterPosition) }
        binding.mainLayout.setOnClickListener { view -> handleProductClick(this, holder.bindingAdapterPosition, view) }
        binding.ivDeleteItem.setOnClickListener { view -> handleProductActionClick(this, holder.bindingAdapterPosition, view) }
    }

    companion object {
        // Row tap: open the product
        @JvmStatic
        fun handleProductClick(adapter: ReorderProductsAdapter, position: Int, view: View) {
            // getOrNull turns a stale or -1 position into null, so the callback is skipped instead
            // of throwing.
            adapter.productsList.getOrNull(position)?.let { adapter.onOpenProduct(it) }
        }

        // Delete icon: drop the product from the reorder
        @JvmStatic
        fun handleProductActionClick(adapter: ReorderProductsAdapter, position: Int, view: View) {
            adapter.productsList.getOrNull(position)?.let { adapter.onRemoveProduct(it) }
        }
    }
}
