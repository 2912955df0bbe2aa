/*
 * Shows a mixed list in a RecyclerView, where String items are date headers and GalleryData items
 * are thumbnails. Headers are inflated from a blank layout and hidden when bound, so only media
 * cells appear. Each media cell loads a 130 by 130 thumbnail with Glide, shows a play badge for
 * videos and a check mark when the item is selected. Clicks, long clicks and check taps are passed
 * to the ClickCall together with the bound position. setData replaces the whole list and redraws
 * it.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.callBacks.ClickCall
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.models.GalleryData
import com.bratelor.shopifymobileapp.databinding.MediaAdapterBlankBinding
import com.bratelor.shopifymobileapp.databinding.MediaAdapterInitialBinding

import java.util.ArrayList

class InitialAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the exact list passed to setData, so later changes made through that list show up
     * after the next notify call.
     */
    private var media: ArrayList<Any> = ArrayList()
    var click: ClickCall? = null
    override fun getItemCount(): Int {
        return media.size
    }

    /**
     * Any String is a header. Everything else is treated as GalleryData, and onBindViewHolder
     * casts it to that type.
     */
    override fun getItemViewType(position: Int): Int {
        var type = DATA
        if (media[position] is String) {
            type = HEADER
        }
        return type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER) {
            val mediaAdapterInitialBinding =
                MediaAdapterBlankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MediaHeaderViewHolder(mediaAdapterInitialBinding)
        } else {
            val mediaAdapterInitialBinding =
                MediaAdapterInitialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MediaViewHolder(mediaAdapterInitialBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows stay in the list so positions match the caller's list, but they are hidden
        // with beGone.
        if (holder.itemViewType == HEADER) {
            (holder as MediaHeaderViewHolder).binding.root.beGone()
        } else {
            (holder as MediaViewHolder).setData(media[position] as GalleryData,click,position)
        }
    }

    class MediaViewHolder(private val binding: MediaAdapterInitialBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * i is the position at bind time, and the listeners capture it, so callbacks report that
         * position until the row is bound again.
         */
        fun setData(data: GalleryData, call: ClickCall?, i: Int) {
            // Holders are recycled, so the play icon is reset first; otherwise a video's icon
            // could remain on an image cell.
            binding.ivPlay.beGone()
            if(!data.isImage)
                binding.ivPlay.beVisible()

            // Decodes thumbnails at 130 by 130 pixels. DiskCacheStrategy.ALL caches both the
            // source data and the resized result.
            val options = RequestOptions().override(130, 130)

            Glide.with(binding.root.context).asBitmap().load(data.photoUri)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.media_gray_bg)
                .into(binding.ivImage)

            // The selected state is set in both directions because recycled holders may carry the
            // previous item's state.
            if (data.selected)
                binding.uncheck.beVisible()
            else
                binding.uncheck.beGone()
            binding.ivImage.setOnLongClickListener { view ->
                call?.onLongClick(view, i)
                // Returning true consumes the long press, so no click follows it.
                true
            }
            binding.ivImage.setOnClickListener { view ->
                call?.click(
                    view,
                    i
                )
            }
            binding.uncheck.setOnClickListener { view -> call?.clickunCheck(view, i) }

        }
    }

    class MediaHeaderViewHolder(mediaAdapterInitialBinding: MediaAdapterBlankBinding) : RecyclerView.ViewHolder(
        mediaAdapterInitialBinding.root
    ) {
        var binding: MediaAdapterBlankBinding = mediaAdapterInitialBinding

    }
    /**
     * Uses the caller's list by reference and redraws every row.
     */
    fun setData(data: ArrayList<Any>){
        media = data
        notifyDataSetChanged()
    }

    companion object{
        const val HEADER = 1
        const val DATA = 2

    }


}
