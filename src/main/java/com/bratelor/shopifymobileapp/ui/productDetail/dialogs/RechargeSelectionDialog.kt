/*
 * Shows a list of recharge subscription plans in a bottom sheet and passes the picked plan to a
 * caller's callback. The Builder stores the product price and the plan list in the fragment's
 * arguments, and the callback in a plain field. onViewCreated reads the arguments and attaches a
 * ProductSubscriptionAdapter only when the list is not empty. A pick dismisses the sheet and then
 * invokes the callback, both 100 ms after the tap. The layout is the sorting sheet's binding with
 * its own title text.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.dialogs

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.databinding.BottomSheetSortingBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargePlan
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ProductSubscriptionAdapter

class RechargeSelectionDialog : BottomSheetDialogFragment() {

    private var _binding: BottomSheetSortingBinding? = null
    private val binding get() = _binding!!
    /**
     * Set only by Builder.build; when it is null, picking a plan just dismisses the sheet.
     */
    private var onSelectRechargeOption: ((RechargePlan) -> Unit)? = null

    private var productSubscriptions: ArrayList<RechargePlan>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetSortingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The fragment can outlive its view, so dropping the binding here stops it holding the
     * destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvSheetTitle.text = getString(R.string.title_recharge_dialog)

        arguments?.let {
            // getDouble returns 0.0 when the price key is absent.
            val price = it.getDouble(ARGS_PRODUCT_PRICE)

            // Null when no list was passed; the cast to ArrayList<RechargePlan> is not checked at
            // runtime for its element type.
            productSubscriptions = it.getSerializable(ARGS_SUBSCRIPTION_DATA) as ArrayList<RechargePlan>?

            productSubscriptions?.apply {
                // An empty or missing list leaves the list view without an adapter, so the sheet
                // shows only its title.
                if (isNotEmpty()) {
                    val adapter = ProductSubscriptionAdapter(this, price) { plan ->

                        Handler(Looper.getMainLooper()).postDelayed({
                            dismiss()
                            onSelectRechargeOption?.invoke(plan)
                        }, 100)
                    }
                    binding.bottomSheetList.adapter = adapter
                }
            }
        }
    }

    /**
     * Collects price, plans and callback; manager is null unless the context is a
     * FragmentActivity.
     */
    class Builder(context: Context) {

        private var productPrice = 0.0
        private var onSelectOption: ((RechargePlan) -> Unit)? = null
        private var subscriptions : ArrayList<RechargePlan>? = null

        private val manager: FragmentManager? =
            if (context is FragmentActivity) {
                context.supportFragmentManager
            } else {
                null
            }

        fun productPrice(productPrice: Double): Builder {
            this.productPrice = productPrice
            return this
        }

        fun onSelectOption(listener: (RechargePlan) -> Unit): Builder {
            this.onSelectOption = listener
            return this
        }

        fun subscriptionData(data : ArrayList<RechargePlan>?): Builder {
            this.subscriptions = data
            return this
        }

        fun build(): RechargeSelectionDialog {

            return RechargeSelectionDialog().apply {
                arguments = Bundle().apply {
                    putDouble(ARGS_PRODUCT_PRICE, productPrice)
                    putSerializable(ARGS_SUBSCRIPTION_DATA, subscriptions)
                }
                // The callback is assigned directly to the instance because a lambda cannot go
                // into the Bundle.
                this.onSelectRechargeOption = onSelectOption
            }
        }

        /**
         * Returns null and shows nothing without a fragment manager.
         */
        fun show(): RechargeSelectionDialog? {
            return manager?.let {
                build().apply {
                    show(it, "RechargeSelectionDialog")
                }
            }
        }
    }

    companion object {
        private const val ARGS_SUBSCRIPTION_DATA = "ARGS_SUBSCRIPTION_DATA"
        private const val ARGS_PRODUCT_PRICE = "ARGS_PRODUCT_PRICE"
    }
}
