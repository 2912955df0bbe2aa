/*
 * Shows a horizontal strip of review media thumbnails, loading each one from the url of its
 * HulkReviewsMedia entry. Each tap passes the item's position and the tapped view to the caller's
 * onItemClick, which by default does nothing.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.databinding.ItemTopSliderBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewsMedia

// Thumbnails of the media attached to a review.
class ReviewImagesAdapter(
    private val context: Context,
    private val mList: ArrayList<HulkReviewsMedia>,
    private val onItemClick: (Int, View) -> Unit = { _, _ -> }
) : RecyclerView.Adapter<ViewBindingHolder<ItemTopSliderBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ItemTopSliderBinding> {
        // Inflates with the context passed to the constructor rather than the parent's context.
        val binding = ItemTopSliderBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewBindingHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewBindingHolder<ItemTopSliderBinding>, position: Int) {
        holder.binding.imageView.loadImage(mList[position].url)
        // The position is read from bindingAdapterPosition when the tap happens, not captured at
        // bind time, so it follows any moves in the adapter since the row was bound.
        holder.binding.root.setOnClickListener { onItemClick(holder.bindingAdapterPosition, it) }
    }

    override fun getItemCount(): Int = mList.size
}
