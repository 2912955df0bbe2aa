/*
 * Shows a bottom sheet with six fixed subscription actions, in the order of menus, and passes the
 * tapped action to a callback. The sheet reuses the sorting bottom-sheet layout: it hides the left
 * action and every row's check mark, and the right action dismisses it. Tapping a row does not
 * close the sheet, which is left to the callback. Builder stores the callback, creates the
 * fragment with it, and shows the fragment through the activity's fragment manager.
 */
package com.bratelor.shopifymobileapp.ui.recharge.options

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.databinding.BottomSheetSortingBinding
import com.bratelor.shopifymobileapp.databinding.ItemBottomSheetBinding
import com.bratelor.shopifymobileapp.repository.models.sealedModels.Cancel
import com.bratelor.shopifymobileapp.repository.models.sealedModels.EditAddress
import com.bratelor.shopifymobileapp.repository.models.sealedModels.RechargeEditMenu
import com.bratelor.shopifymobileapp.repository.models.sealedModels.SkipShipment
import com.bratelor.shopifymobileapp.repository.models.sealedModels.UpdateOrderDate
import com.bratelor.shopifymobileapp.repository.models.sealedModels.UpdateOrderFrequency
import com.bratelor.shopifymobileapp.repository.models.sealedModels.UpdateQuantity
import com.bratelor.shopifymobileapp.repository.models.sealedModels.title

// Bottom sheet with the changes a customer can make to a subscription
class EditSubscriptionDialog : BottomSheetDialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView; binding throws if it is read outside that
     * window.
     */
    private var _binding: BottomSheetSortingBinding? = null
    private val binding get() = _binding!!
    /**
     * When no callback was set, taps on rows do nothing.
     */
    private var onSelectRechargeOption: ((RechargeEditMenu) -> Unit)? = null

    /**
     * The list order is the row order on screen.
     */
    private val menus: List<RechargeEditMenu> = listOf(
        UpdateQuantity.INSTANCE,
        UpdateOrderDate.INSTANCE,
        UpdateOrderFrequency.INSTANCE,
        EditAddress.INSTANCE,
        SkipShipment.INSTANCE,
        Cancel.INSTANCE
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetSortingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding reference is released here.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvSheetTitle.text = "Edit Subscription"
        binding.ivLeftAction.beGone()
        binding.ivRightAction.setOnClickListener { dismiss() }
        binding.bottomSheetList.layoutManager = LinearLayoutManager(requireContext())
        // The rows are a fixed list that never changes, so a plain adapter without diffing is
        // enough.
        binding.bottomSheetList.adapter = object : RecyclerView.Adapter<ViewBindingHolder<ItemBottomSheetBinding>>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewBindingHolder(
                ItemBottomSheetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            override fun onBindViewHolder(holder: ViewBindingHolder<ItemBottomSheetBinding>, position: Int) {
                val menu = menus[position]
                // The check mark from the shared row layout is never used here.
                holder.binding.ivCheck.beGone()
                // title is an extension property from the sealed menu models.
                holder.binding.textViewSort.text = menu.title
                holder.binding.root.setOnClickListener {
                    onSelectRechargeOption?.invoke(menu)
                }
            }

            override fun getItemCount() = menus.size
        }
    }

    class Builder(context: Context) {

        private var onSelectOption: ((RechargeEditMenu) -> Unit)? = null

        /**
         * Only a FragmentActivity provides a fragment manager; any other context leaves this null.
         */
        private val manager: FragmentManager? =
            if (context is FragmentActivity) {
                context.supportFragmentManager
            } else {
                null
            }

        fun onSelectRechargeOption(listener: (RechargeEditMenu) -> Unit): Builder {
            this.onSelectOption = listener
            return this
        }

        fun build(): EditSubscriptionDialog {
            return EditSubscriptionDialog().apply {
                // The callback is copied onto the new fragment before it is shown.
                this.onSelectRechargeOption = onSelectOption
            }
        }

        /**
         * Returns null and shows nothing when there is no fragment manager. Otherwise it builds a
         * new dialog and shows it under the tag "EditSubscriptionDialog".
         */
        fun show(): EditSubscriptionDialog? {
            return manager?.let {
                build().apply {
                    show(it, "EditSubscriptionDialog")
                }
            }
        }
    }
}
