/*
 * Feeds a RecyclerView a mixed list in which String entries become header rows and GalleryData
 * entries become thumbnail cells, choosing the row kind for each position from the runtime type of
 * its entry. setData replaces the whole backing list and triggers a full rebind.
 * onCreateViewHolder and onBindViewHolder branch on the same HEADER/ITEM type, so the casts in
 * binding hold only while every entry is a String or a GalleryData. Thumbnail taps go to the
 * shared click callback with the adapter position, and the sticky-header methods use the same list
 * to find and fill the header for any position.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.callBacks.ClickCall
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.models.GalleryData
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.utils.HeaderItemDecoration
import com.bratelor.shopifymobileapp.databinding.MediaAdapterHeaderBinding
import com.bratelor.shopifymobileapp.databinding.MediaAdapterMediaBinding

/**
 * The same LayoutParams object is assigned to the root of every media cell, so the caller decides
 * one size and margin for all thumbnails.
 */
class MediaAdapter(private var layoutParams: FrameLayout.LayoutParams): RecyclerView.Adapter<RecyclerView.ViewHolder>(), HeaderItemDecoration.StickyHeaderInterface {


    /**
     * Typed as Any so headers (String) and media (GalleryData) share one list; an entry of any
     * other type fails the cast in onBindViewHolder.
     */
    private var media = ArrayList<Any>()

    /**
     * Read at bind time, so setting it after cells are bound affects only cells bound later.
     */
    var click: ClickCall? = null

    fun setData(data: ArrayList<Any>) {

        // The caller's list is kept by reference, so changes the caller makes to it afterwards
        // show only after another notify.
        this.media = data
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {

        return media.size
    }

    override fun getItemViewType(position: Int): Int {

        // String entries are section headers, everything else is a media item
        return if (media[position] is String) HEADER else ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == HEADER ) {
            val viewBinding = MediaAdapterHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MediaHeaderViewHolder(viewBinding)
        } else {
            val viewBinding = MediaAdapterMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MediaViewHolder(viewBinding, layoutParams)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if(holder.itemViewType == HEADER) {
            (holder as MediaHeaderViewHolder).setData(media[position] as String)
        } else {
            (holder as MediaViewHolder).setData(media[position] as GalleryData, click, position)
        }
    }

    class MediaViewHolder(private val binding: MediaAdapterMediaBinding, layoutParams: FrameLayout.LayoutParams): RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.layoutParams = layoutParams
        }

        fun setData(data: GalleryData, call: ClickCall?, position: Int) {

            // Reset first because holders are recycled; without it, a play icon left from a video
            // cell would remain on an image cell.
            binding.ivPlay.beGone()
            if(!data.isImage) {

                binding.ivPlay.beVisible()
            }

            // Decodes at 130x130 to keep grid thumbnails small, and caches both the source and the
            // transformed bitmap on disk.
            Glide.with(binding.root.context).asBitmap().load(data.photoUri).apply(RequestOptions().override(130, 130)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.media_gray_bg).into(binding.ivImage)

            if(data.selected.not()) {

                binding.uncheck.beGone()
            } else {

                binding.uncheck.beVisible()
            }

            // Returning true consumes the long press, so no ordinary click follows it.
            binding.ivImage.setOnLongClickListener {

                call?.onLongClick(it, position)
                true
            }

            binding.ivImage.setOnClickListener {

                call?.click(it, position)
            }

            binding.uncheck.setOnClickListener {

                call?.clickunCheck(it, position)
            }
        }
    }

    class MediaHeaderViewHolder(private val binding: MediaAdapterHeaderBinding): RecyclerView.ViewHolder(binding.root) {

        fun setData(data: String) {
            binding.txtHeader.text = data
        }
    }

    companion object {

        const val SPAN_COUNT = 4
        const val MARGIN = 4

        const val HEADER = 1
        const val ITEM = 2
    }

    override fun bindHeaderData(header: View?, headerPosition: Int) {

        // Uses toString on the entry, which at a header position is the header text itself.
        header!!.findViewById<AppCompatTextView>(R.id.txtHeader).text = media[headerPosition].toString()
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.media_adapter_header
    }

    override fun getHeaderPositionForItem(itemPosition: Int): Int {

        var initItemPosition = itemPosition
        // Walks back to the nearest header and falls back to 0 if none comes before the item. For
        // ["Today", a, b, "Yesterday", c], item 2 gives 0 and item 4 gives 3.
        while (!isHeader(initItemPosition)) {

            --initItemPosition
            if(initItemPosition < 0) {

                initItemPosition = 0
                break
            }
        }

        return initItemPosition
    }

    override fun isHeader(itemPosition: Int): Boolean {

        return getItemViewType(itemPosition) == HEADER
    }
}
