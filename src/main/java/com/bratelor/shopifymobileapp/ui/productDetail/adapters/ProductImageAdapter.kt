/*
 * Binds each media edge's image into a thumbnail row and dims all but the selected one to half
 * opacity, tracking the choice in selectedPosition. dispatchItemClick moves the selection and then
 * calls onItemClick, so the callback runs after the highlight has changed.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyMediaEdge
import com.bratelor.shopifymobileapp.databinding.ItemTopSliderBinding
import com.bratelor.shopifymobileapp.ui.customSections.adapters.InstagramProductReviewClickListener

// Thumbnail strip of the product media; the selected thumbnail is drawn opaque.
class ProductImageAdapter(
    private val mList: ArrayList<ShopifyMediaEdge>,
    private val onItemClick: (Int) -> Unit = {}
) : RecyclerView.Adapter<ViewBindingHolder<ItemTopSliderBinding>>() {

    // Starts at 0, so the first thumbnail is opaque before any click.
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemTopSliderBinding> {
        val binding = ItemTopSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewBindingHolder<ItemTopSliderBinding>, position: Int) {
        val node = mList[position].node
        holder.binding.imageView.loadImage(node?.image?.originalSrc)
        holder.binding.imageView.alpha = if (position == selectedPosition) 1f else 0.5f
        // The position is fixed when the row is bound.
        holder.binding.root.setOnClickListener(InstagramProductReviewClickListener(this, position, 1))
    }

    override fun getItemCount(): Int = mList.size

    fun setSelectedPosition(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        // Only the old and new rows are rebound; choosing the same position rebinds that row
        // twice, with no other effect.
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    companion object {
        @JvmStatic
        fun dispatchItemClick(adapter: ProductImageAdapter, position: Int, view: View) {
            adapter.setSelectedPosition(position)
            adapter.onItemClick(position)
        }
    }
}
