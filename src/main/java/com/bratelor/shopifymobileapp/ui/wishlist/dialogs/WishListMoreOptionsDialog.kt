/*
 * Shows a bottom sheet of actions for one wish list, built from store settings, and passes the
 * chosen action to a callback the caller supplies. Callers go through Builder, which puts the wish
 * list into the fragment arguments and sets the callback on the new instance. When the view is
 * created, the wish list is read back from the arguments, the title is set, the option list is
 * filled and the adapter is bound to it. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.bratelor.shopifymobileapp.ui.wishlist.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListModel
import com.bratelor.shopifymobileapp.databinding.BottomSheetSortingBinding
import com.bratelor.shopifymobileapp.repository.models.sealedModels.WishListOptions
import com.bratelor.shopifymobileapp.ui.wishlist.adapters.WishListMenusAdapter

class WishListMoreOptionsDialog : BottomSheetDialogFragment() {
    private var _binding: BottomSheetSortingBinding? = null
    private val menus = arrayListOf<WishListOptions>()
    private lateinit var menusAdapter: WishListMenusAdapter
    var wishListItem: AdvancedWishListModel? = null
    /**
     * Read once when the dialog object is created; a null setting hides the option just as false
     * does.
     */
    private val shareEnabled: Boolean? = BaseApplication.advancedWishListStoreSettings?.general?.canShareWishList
    private val subscribeEnabled: Boolean? = BaseApplication.advancedWishListStoreSettings?.general?.canSubscribeWishList

    var onSelectWishListOption: ((WishListOptions) -> Unit)? = null

    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    companion object {
        private const val ARGS_ITEM = "ARGS_ITEM"
    }

    private fun initAdapter() {
        // The adapter gets this same list instance, so menus must be filled before this runs, as
        // onViewCreated does.
        menusAdapter = WishListMenusAdapter(menus, wishListItem) {
            onSelectWishListOption?.invoke(it)
        }
        binding.bottomSheetList.adapter = menusAdapter
        binding.bottomSheetList.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Remove is always first, and Share and Subscribe follow only when their settings are exactly
     * true; with both enabled the list is Remove, Share, Subscribe.
     */
    private fun initMenus() {
        menus.add(WishListOptions.Remove)
        if (shareEnabled == true) {
            menus.add(WishListOptions.Share)
        }
        if (subscribeEnabled == true) {
            menus.add(WishListOptions.Subscribe)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetSortingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments, the title keeps its inflated text and wishListItem keeps its current
        // value.
        arguments?.run {
            wishListItem = getSerializable(ARGS_ITEM) as AdvancedWishListModel?
            binding.tvSheetTitle.text = wishListItem?.name ?: "WishList"
        }

        initMenus()
        initAdapter()
    }

    class Builder(context: Context) {
        /**
         * Picks the manager that show uses; any other kind of context leaves it null.
         */
        private val manager: FragmentManager? = when (context) {
            is FragmentActivity -> context.supportFragmentManager
            is Fragment -> context.parentFragmentManager
            else -> null
        }

        private var wishListItem: AdvancedWishListModel? = null
        private var onSelectWishListOption: ((WishListOptions) -> Unit)? = null

        fun wishListItem(wishListItem: AdvancedWishListModel?) = apply {
            this.wishListItem = wishListItem
        }

        /**
         * Despite its name, this sets the callback that is invoked for whichever option is
         * selected.
         */
        fun onOpenCreateWishlistDialog(listener: (WishListOptions) -> Unit) = apply {
            onSelectWishListOption = listener
        }

        /**
         * The wish list goes into the arguments Bundle, while the callback is set directly on the
         * instance.
         */
        fun build(): WishListMoreOptionsDialog {
            val dialog = WishListMoreOptionsDialog()
            val bundle = Bundle().apply {
                putSerializable(ARGS_ITEM, wishListItem)
            }
            dialog.arguments = bundle
            dialog.onSelectWishListOption = onSelectWishListOption
            return dialog
        }

        /**
         * Returns null and shows nothing when no manager was found.
         */
        fun show(): WishListMoreOptionsDialog? = manager?.let {
            build().apply {
                show(it, "WishListMoreOptionsDialog")
            }
        }
    }
}
