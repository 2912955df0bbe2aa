/*
 * Bottom sheet that shows wishlists in a horizontal row, some already ticked, and hands back the
 * ids of the ticked ones. Builder puts the two lists into the fragment's arguments and the two
 * callbacks into plain fields, then shows the sheet; onViewCreated reads the arguments into the
 * adapter. The close button only dismisses. The add button dismisses and then calls
 * onCreateWishList, and handleWishListSelectionClick dismisses and then passes the ticked ids to
 * onWishListsSelected.
 */
package com.bratelor.shopifymobileapp.ui.wishlist.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListModel
import com.bratelor.shopifymobileapp.databinding.BottomSheetSelectWishListBinding
import com.bratelor.shopifymobileapp.ui.customPage.CustomPageClickListener
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.WishListSelectionAdapter

/**
 * Lets the customer pick the wishlists (of several) a product is saved to.
 */
class SelectWishListDialog : BottomSheetDialogFragment() {

    private var _binding: BottomSheetSelectWishListBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that the !! throws.
     */
    private val binding get() = _binding!!

    private val wishLists = arrayListOf<AdvancedWishListModel>()
    /**
     * Ids of the wishlists ticked when the sheet opens.
     */
    private val wishListIds = arrayListOf<String>()
    private lateinit var adapter: WishListSelectionAdapter

    /**
     * Held only in fields, not in the arguments, so a sheet the system recreates from its
     * arguments has no callbacks.
     */
    var onWishListsSelected: ((ArrayList<String>) -> Unit)? = null
    var onCreateWishList: (() -> Unit)? = null

    /**
     * Read when the dialog is constructed; missing texts fall back to the English strings set in
     * onViewCreated.
     */
    private val wishlistLanguage = BaseApplication.advancedWishListStoreSettings?.language

    companion object {
        private const val ARGS_WISH_LISTS = "ARGS_WISH_LISTS"
        private const val ARGS_WISH_LIST_IDS = "ARGS_WISH_LIST_IDS"

        /** The done button: hands the ids of the ticked wishlists to the caller. */
        @JvmStatic
        fun handleWishListSelectionClick(adapter: WishListSelectionAdapter, dialog: SelectWishListDialog, view: View) {
            // Unticked items and items without an id are left out; the ids are copied into a new
            // ArrayList for the callback.
            val selectedIds = ArrayList(adapter.getSelectedData().filter { it.isSelected }.mapNotNull { it.id })
            dialog.dismiss()
            dialog.onWishListsSelected?.invoke(selectedIds)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomSheetSelectWishListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed views are not held.
        _binding = null
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments both lists stay empty; a value of another type under ARGS_WISH_LISTS
        // is ignored by the safe cast.
        arguments?.run {
            (getSerializable(ARGS_WISH_LISTS) as? ArrayList<AdvancedWishListModel>)?.let { wishLists.addAll(it) }
            getStringArrayList(ARGS_WISH_LIST_IDS)?.let { wishListIds.addAll(it) }
        }
        binding.tvSheetTitle.text = wishlistLanguage?.wishList?.choose ?: "Choose Wishlist"
        binding.buttonDone.text = wishlistLanguage?.button?.addProduct ?: "Done"

        adapter = WishListSelectionAdapter(wishLists, wishListIds)
        binding.rvWishList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvWishList.adapter = adapter

        binding.ivClose.setOnClickListener { dismiss() }
        // Closes the sheet before asking the caller to create a wishlist.
        binding.ivAddCollection.setOnClickListener {
            dismiss()
            onCreateWishList?.invoke()
        }
        binding.buttonDone.setOnClickListener(CustomPageClickListener(1, adapter, this))
    }

    class Builder(context: Context) {
        /**
         * Null when the context is not a FragmentActivity; show then returns null and nothing is
         * shown.
         */
        private val manager: FragmentManager? = (context as? FragmentActivity)?.supportFragmentManager

        /**
         * Empty by default, so a sheet built without them lists no wishlists.
         */
        private var wishLists: ArrayList<AdvancedWishListModel> = arrayListOf()
        private var wishListIds: ArrayList<String> = arrayListOf()
        private var onWishListsSelected: ((ArrayList<String>) -> Unit)? = null
        private var onCreateWishList: (() -> Unit)? = null

        fun wishLists(wishLists: ArrayList<AdvancedWishListModel>) = apply {
            this.wishLists = wishLists
        }

        fun selectedWishListIds(wishListIds: ArrayList<String>) = apply {
            this.wishListIds = wishListIds
        }

        fun onWishListsSelected(listener: (ArrayList<String>) -> Unit) = apply {
            this.onWishListsSelected = listener
        }

        fun onCreateWishList(listener: () -> Unit) = apply {
            this.onCreateWishList = listener
        }

        /**
         * Creates the sheet without showing it; the lists go into the arguments and the callbacks
         * are copied across.
         */
        fun build(): SelectWishListDialog {
            return SelectWishListDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(ARGS_WISH_LISTS, this@Builder.wishLists)
                    putStringArrayList(ARGS_WISH_LIST_IDS, this@Builder.wishListIds)
                }
                this.onWishListsSelected = this@Builder.onWishListsSelected
                this.onCreateWishList = this@Builder.onCreateWishList
            }
        }

        fun show(): SelectWishListDialog? {
            return manager?.let {
                val dialog = build()
                // Shown by the activity's fragment manager under the tag SelectWishListDialog.
                dialog.show(it, "SelectWishListDialog")
                dialog
            }
        }
    }
}
