/*
 * Shows media the user picked for a new review, loading each item from a local file path with
 * Glide. setData replaces the adapter's own list with the caller's list. Tapping a remove icon
 * only passes the position to onRemoveMedia. Removing the item and calling setData again is left
 * to the owner.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.models.GalleryData
import com.bratelor.shopifymobileapp.databinding.AdapterReviewMediaViewBinding
import com.bratelor.shopifymobileapp.ui.customSections.adapters.RecentViewsReviewMediaClickListener
import java.io.File

// Media picked for a new review; the remove icon hands the position back to the dialog.
class ReviewMediaViewAdapter(
    private val onRemoveMedia: (Int) -> Unit = {}
) : RecyclerView.Adapter<ViewBindingHolder<AdapterReviewMediaViewBinding>>() {

    // Owned copy of the shown items; it is only replaced through setData.
    private val mList = ArrayList<GalleryData>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: ArrayList<GalleryData>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<AdapterReviewMediaViewBinding> {
        val binding = AdapterReviewMediaViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewBindingHolder<AdapterReviewMediaViewBinding>, position: Int) {
        val media = mList[position]
        // photoUri is treated as a file system path and wrapped in a File. A null path becomes an
        // empty path.
        Glide.with(holder.binding.ivImage).load(File(media.photoUri ?: "")).into(holder.binding.ivImage)
        // The listener gets the adapter, the position at bind time and the fixed code 1.
        holder.binding.ivRemove.setOnClickListener(RecentViewsReviewMediaClickListener(this, position, 1))
    }

    override fun getItemCount(): Int = mList.size

    companion object {
        @JvmStatic
        fun handleReviewMediaClick(adapter: ReviewMediaViewAdapter, position: Int, view: View) {
            // The position is forwarded without changing mList here.
            adapter.onRemoveMedia(position)
        }
    }
}
