/*
 * Bottom sheet that shows up-sell and cross-sell products in a horizontal list and hands the
 * chosen product's id and variant id back to the caller. Callers set it up through Builder, which
 * copies the product list and callback straight into the fragment's fields before it is shown. The
 * view binding exists only between onCreateView and onDestroyView. Picking a product or tapping
 * the right action icon closes the sheet.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.BottomSheetSortingBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.UpSellCrossSellProducts
import com.bratelor.shopifymobileapp.ui.address.AddressDialogClickListener
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.UpSellCrossSellAdapter

// Bottom sheet offering the up-sell / cross-sell products of the product just added to the cart.
class ProductCrossSellUpsellDialog : BottomSheetDialogFragment() {

    private var _binding: BottomSheetSortingBinding? = null
    /**
     * Non-null accessor for _binding. It throws if used outside the view's lifetime.
     */
    private val binding get() = _binding!!
    private var onProductAddToCart: ((productId: String?, variantId: String?) -> Unit)? = null
    private var products: ArrayList<UpSellCrossSellProducts> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetSortingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val language = BaseApplication.language
        // The title uses upSellCrossSellMessage first, then crossSellProduct, then an empty
        // string.
        binding.tvSheetTitle.text = language?.upSellCrossSellMessage ?: language?.crossSellProduct ?: ""
        binding.ivRightAction.beVisible()
        // The close icon's listener is built from this dialog and the code 1. handleViewClick is
        // the companion entry point that dismisses it.
        binding.ivRightAction.setOnClickListener(AddressDialogClickListener(this, 1))
        val productPage = BaseApplication.productPage?.data
        binding.bottomSheetList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.bottomSheetList.adapter = UpSellCrossSellAdapter(
            requireContext(),
            products,
            productPage?.imageType,
            productPage?.productImageType,
            onAddToCart = { product ->
                dismiss()
                onProductAddToCart?.invoke(product.id, product.variant?.id)
            },
            onDismiss = { dismiss() }
        )
    }

    class Builder(context: Context) {

        private var products: ArrayList<UpSellCrossSellProducts> = arrayListOf()
        private var onProductAddToCart: ((productId: String?, variantId: String?) -> Unit)? = null

        /**
         * A fragment manager exists only when the context is a FragmentActivity. Otherwise show()
         * does nothing and returns null.
         */
        private val manager: FragmentManager? =
            if (context is FragmentActivity) context.supportFragmentManager else null

        fun optionsList(list: ArrayList<UpSellCrossSellProducts>?): Builder {
            // A null list becomes an empty list, so the sheet still opens with no items.
            products = list ?: arrayListOf()
            return this
        }

        fun onProductAddToCart(listener: (productId: String?, variantId: String?) -> Unit): Builder {
            onProductAddToCart = listener
            return this
        }

        /**
         * Assigns the fields directly on the new instance; nothing is put into fragment arguments.
         */
        fun build(): ProductCrossSellUpsellDialog = ProductCrossSellUpsellDialog().apply {
            this.products = this@Builder.products
            this.onProductAddToCart = this@Builder.onProductAddToCart
        }

        fun show(): ProductCrossSellUpsellDialog? = manager?.let {
            // Shows the sheet under the tag "ProductCrossSellUpsellDialog" and returns the shown
            // instance.
            build().apply { show(it, "ProductCrossSellUpsellDialog") }
        }
    }

    companion object {
        @JvmStatic
        fun handleViewClick(dialog: ProductCrossSellUpsellDialog, view: View) {
            dialog.dismiss()
        }
    }
}
