/*
 * RecyclerView adapter for a list of wish lists. A model with a null id renders as a create row;
 * any other model renders as a named item with a product count. onCreateViewHolder picks the
 * holder from getItemViewType, and onBindViewHolder dispatches on the holder's class. The three
 * constructor callbacks handle taps on an item, on its more-options icon and on the create row.
 * The create label comes from the language settings read once at construction, while the icon tint
 * is read from BaseApplication on every bind.
 */
package com.bratelor.shopifymobileapp.ui.wishlist.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bratelor.shopifymobileapp.commons.extensions.dp
import com.bratelor.shopifymobileapp.commons.extensions.setTintColor
import com.bratelor.shopifymobileapp.commons.utils.createImage
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListModel
import com.bratelor.shopifymobileapp.databinding.ItemAdvancedWishListBinding
import com.bratelor.shopifymobileapp.databinding.ItemCreateWishListBinding

class AdvancedWishListsAdapter(
    private var mList: ArrayList<AdvancedWishListModel>,
    private var onItemSelected: (model: AdvancedWishListModel) -> Unit,
    private var onMoreOptionsSelected: (model: AdvancedWishListModel) -> Unit,
    private var onWishListCreate: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once, so language settings that change after the adapter is built never reach the
     * create-row label.
     */
    private val mLanguage = BaseApplication.advancedWishListStoreSettings?.language

    /**
     * A list of [id=null, id=5] yields types 1 then 2, which gives a create row followed by an
     * item row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mList[position].id == null)
            1
        else
            2
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // There is no else branch, so a holder of any other class is left unbound.
        when (holder) {

            is WishListItemHolder -> holder.bind(position)

            is CreateWishListHolder -> holder.bind()

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            // Only type 1 makes a create row; 2, or any other value, falls through to the item
            // holder.
            1 -> {
                CreateWishListHolder(
                    ItemCreateWishListBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            else -> WishListItemHolder(
                this,
                ItemAdvancedWishListBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    /**
     * Id-less create entries count here like any other entry of mList.
     */
    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Inner, so it reads mLanguage and onWishListCreate straight from the enclosing adapter.
     */
    inner class CreateWishListHolder(private val binding: ItemCreateWishListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {

            // Falls back to the built-in English label when the settings, their wish-list strings
            // or the create string are absent.
            binding.tvCreateItem.text = mLanguage?.wishList?.create ?: "New Collection"
            // Loads a generated 42dp bitmap in semi-transparent white, cropped to a circle, as the
            // close button's background.
            Glide.with(binding.root.context)
                .load(
                    createImage(
                        42.dp, 42.dp,
                        Color.parseColor("#80FFFFFF")
                    )
                )
                .circleCrop()
                .into(binding.bgCloseButton)
            // Uses #333333 when no body font colour is set; Color.parseColor throws
            // IllegalArgumentException on a malformed colour string.
            binding.ivWishListClose.setTintColor(
                Color.parseColor(
                    BaseApplication.appBodyFont?.textColor ?: "#333333"
                )
            )

            // The listener is set again on each bind, so a recycled row does not keep an older
            // handler.
            binding.root.setOnClickListener {

                onWishListCreate.invoke()

            }

        }
    }

    /**
     * Nested, not inner, so it takes the adapter explicitly; with(adapter) in bind reaches the
     * adapter's private list and callbacks.
     */
    class WishListItemHolder(private val adapter: AdvancedWishListsAdapter, private val binding: ItemAdvancedWishListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(position: Int) = with(adapter) {

            // The click lambdas below capture this model, so they act on the entry bound here even
            // if mList later changes without a rebind.
            val model = mList[position]

            binding.tvName.text = model.name.toString()
            // A null total shows as "0 items", and the word "items" is fixed text rather than
            // taken from mLanguage.
            binding.tvCount.text = "${model.totalProducts ?: 0} items"

            binding.root.setOnClickListener {

                onItemSelected.invoke(model)

            }

            // Delegates to the companion helper, which ignores the clicked view and passes only
            // the model to onMoreOptionsSelected.
            binding.ivMoreOptions.setOnClickListener { onMoreOptionsClick(adapter, model, it) }

        }

        companion object {
            @JvmStatic
            fun onMoreOptionsClick(adapter: AdvancedWishListsAdapter, model: AdvancedWishListModel, view: View) =
                adapter.onMoreOptionsSelected.invoke(model)
        }
    }

}
