/*
 * Shows wish lists as fixed-width selectable cards and tracks which lists the user has ticked. The
 * selected ids start as a copy of wishListIds, and each bind derives the model's isSelected flag
 * from that set. A tap first flips the flag and the card's icon and stroke through onItemClick,
 * then adds or removes the id to match. Callers read the result as isSelected flags on the
 * returned lists.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListModel
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListStoreLanguageSettings
import com.bratelor.shopifymobileapp.databinding.ItemAdvancedWishListBinding

class WishListSelectionAdapter(
    private val wishLists: ArrayList<AdvancedWishListModel>,
    private val wishListIds: ArrayList<String>
) : RecyclerView.Adapter<ViewBindingHolder<ItemAdvancedWishListBinding>>() {

    val language: AdvancedWishListStoreLanguageSettings? = BaseApplication.advancedWishListStoreSettings?.language

    /**
     * A private copy, so toggles never change the caller's wishListIds list.
     */
    private val selectedIds: ArrayList<String> = ArrayList(wishListIds)

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): ViewBindingHolder<ItemAdvancedWishListBinding> {
        val binding =
            ItemAdvancedWishListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each card takes 42% of the parent's inner width: a 1000px parent with 20px padding on
        // each side gives 960 * 0.42 = 403px.
        val width =
            (parent.measuredWidth - parent.paddingStart - parent.paddingEnd) * 0.42f
        binding.root.layoutParams.width = width.toInt()
        return ViewBindingHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemAdvancedWishListBinding>,
        position: Int,
    ) {
        val model = wishLists[position]
        holder.binding.tvName.text = model.name.toString()
        // A null totalProducts shows "0 items".
        holder.binding.tvCount.text = (model.totalProducts ?: 0).toString() + " items"
        // The flag is rebuilt from selectedIds on every bind, so a recycled holder shows the right
        // state whatever the model held before.
        model.isSelected = selectedIds.contains(model.id)
        // Selected cards get the filled checkmark and a more opaque stroke; unselected cards get
        // the outline checkmark and a fainter one.
        if (model.isSelected) {
            holder.binding.ivMoreOptions.setImageResource(R.drawable.ic_checkmark_fill)
            holder.binding.mainCard.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#80121212")))
        }else{
            holder.binding.ivMoreOptions.setImageResource(R.drawable.ic_checkmark_line)
            holder.binding.mainCard.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#0D121212")))
        }
        holder.binding.root.setOnClickListener {
            onItemClick(model, holder, it)
            // This must run after onItemClick, because it reads the flag already flipped to decide
            // between add and remove. A model with a null id is never added.
            if (model.isSelected) model.id?.let { id -> selectedIds.add(id) } else selectedIds.remove(model.id)
        }
    }

    /**
     * Returns every wish list, not only the selected ones; callers filter on isSelected.
     */
    fun getSelectedData(): ArrayList<AdvancedWishListModel>{
        return wishLists
    }

    override fun getItemCount(): Int = wishLists.size

    companion object {
        /**
         * Toggles the model's flag and updates the holder's icon and stroke to match, without
         * touching the adapter's selectedIds; the view argument is not read.
         */
        @JvmStatic
        fun onItemClick(model: AdvancedWishListModel, holder: ViewBindingHolder<ItemAdvancedWishListBinding>, view: View) {
            // Toggle the selection state of this wish list
            if(model.isSelected){
                model.isSelected = false
                holder.binding.ivMoreOptions.setImageResource(R.drawable.ic_checkmark_line)
                holder.binding.mainCard.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#0D121212")))
            }else{
                model.isSelected = true
                holder.binding.ivMoreOptions.setImageResource(R.drawable.ic_checkmark_fill)
                holder.binding.mainCard.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#80121212")))
            }
        }
    }
}
