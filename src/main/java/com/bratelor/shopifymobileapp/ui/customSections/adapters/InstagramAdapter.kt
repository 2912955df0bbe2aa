/*
 * Feeds a list of InstaData posts into a RecyclerView, using one card layout for every row, chosen
 * by sliderSize. onCreateViewHolder picks the holder type; each holder's bind reads mList at the
 * position, sets a badge icon and loads the picture by mediaType, then wires the card tap to
 * onItemClick. Images and carousels go straight to the injected PhotoLoader, while videos have a
 * frame extracted on a background thread. The ImageView tag acts as a token so that a late frame
 * is dropped if the view has been rebound since. The list starts empty and rows appear only after
 * setMedia.
 */
package com.bratelor.shopifymobileapp.ui.customSections.adapters

import android.view.View
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.photoLoader.PhotoLoader
import com.bratelor.shopifymobileapp.databinding.ItemInstaLargeSlideBinding
import com.bratelor.shopifymobileapp.databinding.ItemInstaSmallSlideBinding
import com.bratelor.shopifymobileapp.databinding.ItemInstagramGridBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.InstaData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * sliderSize fixes the layout for all rows, and onItemClick receives the position of the tapped
 * card.
 */
class InstagramAdapter(private var sliderSize : String?, private var onItemClick: (position: Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {
    /**
     * Starts empty and is replaced as a whole by setMedia, never edited item by item.
     */
    private var mList = arrayListOf<InstaData>()
    /**
     * Koin resolves the loader lazily on first use.
     */
    private val photoLoader: PhotoLoader by inject()

    override fun getItemCount() = mList.size

    // Grabs a frame of the remote video to show as its thumbnail
    fun getThumbnailFromVideoUrl(videoUrl: String): Bitmap? {
        // Declared outside the try so that finally can release it even when setDataSource throws.
        var mediaMetadataRetriever: MediaMetadataRetriever? = null
        var bitmap: Bitmap? = null
        try {
            mediaMetadataRetriever = MediaMetadataRetriever()
            // The empty header map sends the request with no extra headers.
            mediaMetadataRetriever.setDataSource(videoUrl, HashMap())
            // Any exception from opening or reading the stream leaves bitmap null, so callers must
            // accept a null result.
            bitmap = mediaMetadataRetriever.frameAtTime
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The safe call covers a failure in the constructor, before the variable is assigned.
            mediaMetadataRetriever?.release()
        }
        return bitmap
    }

    // Shows the video's frame, read off the main thread, unless the view was bound to another post meanwhile
    private fun loadVideoThumbnail(url: String, imageView: ImageView) {
        // The tag is set before the thread starts, so the check on the UI thread compares against
        // this request's URL.
        imageView.tag = url
        // A new thread per video bind keeps the blocking network read off the main thread.
        Thread {
            val thumbnail = getThumbnailFromVideoUrl(url)
            // post moves the result back to the UI thread, the only thread allowed to touch the
            // view.
            imageView.post {
                // Example: a view bound to video A is recycled and rebound to video B, so its tag
                // becomes B; when A's thread finishes, the tag differs from A and A's frame is
                // discarded.
                if (imageView.tag == url) photoLoader.loadBitmap(thumbnail, imageView)
            }
        }.start()
    }


    /**
     * Every row has the same holder class, because onCreateViewHolder chooses it by sliderSize
     * alone.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SmallSlideHolder -> holder.bind(position)
            is LargeSlideHolder -> holder.bind(position)
            is GridHolder -> holder.bind(position)
        }
    }

    /**
     * viewType is ignored. For example, sliderSize null gives the grid, "large" gives the large
     * slide, and "medium" or "" gives the small slide.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (sliderSize) {
            null -> {
                val binding = ItemInstagramGridBinding.inflate(layoutInflater, parent, false)
                GridHolder(binding)
            }
            "large" -> {
                val binding = ItemInstaLargeSlideBinding.inflate(layoutInflater, parent, false)
                LargeSlideHolder(binding)
            }
            else -> {
                val binding = ItemInstaSmallSlideBinding.inflate(layoutInflater, parent, false)
                SmallSlideHolder(this, binding)
            }
        }
    }


    /**
     * Not an inner class, so it receives the adapter explicitly and reaches its members through
     * with(adapter).
     */
    class SmallSlideHolder(private val adapter: InstagramAdapter, private val binding: ItemInstaSmallSlideBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            @JvmStatic
            fun handleCardClick(adapter: InstagramAdapter, position: Int, view: View) {
                // Forwards the position to the adapter's callback.
                adapter.onItemClick(position)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(position: Int) = with(adapter) {
            // Clearing the tag stops a video frame still pending from this view's previous binding
            // from being shown over the new item.
            binding.ivInstagram.tag = null
            val instaData = mList[position]
            // A null mediaType leaves the views as the previous binding set them; only the click
            // listener is refreshed.
            instaData.mediaType?.let { type ->
                when (type) {
                    "CAROUSEL_ALBUM" -> {
                        binding.instagramMediaIcon.beVisible()
                        binding.instagramMediaIcon.setImageResource(R.drawable.ic_collection_images)
                        // The carousel badge gets 15 px of padding on each side, and the video
                        // branch resets it to 0 because recycled views keep the old padding.
                        binding.instagramMediaIcon.setPadding(15, 15, 15, 15)
                        binding.ivInstagram.scaleType = ImageView.ScaleType.CENTER_CROP
                        photoLoader.loadImageUrl(
                            instaData.mediaUrl,
                            binding.ivInstagram
                        )
                    }
                    "IMAGE" -> {
                        binding.instagramMediaIcon.beGone()
                        binding.ivInstagram.scaleType = ImageView.ScaleType.CENTER_CROP
                        photoLoader.loadImageUrl(
                            instaData.mediaUrl,
                            binding.ivInstagram
                        )
                    }
                    "VIDEO" -> {
                        binding.instagramMediaIcon.beVisible()
                        binding.instagramMediaIcon.setImageResource(R.drawable.ic_play_solid)
                        binding.instagramMediaIcon.setPadding(0, 0, 0, 0)
                        // A video with a null mediaUrl leaves the image view showing whatever it
                        // held before.
                        instaData.mediaUrl?.let { url ->
                            binding.ivInstagram.scaleType =
                                ImageView.ScaleType.CENTER_CROP
                            loadVideoThumbnail(url, binding.ivInstagram)
                        }
                    }
                    else -> {
                        binding.ivInstagram.beGone()
                    }
                }
            }
            // The listener is given the adapter, the position at bind time and 0.
            binding.cardInstagram.setOnClickListener(InstagramProductReviewClickListener(adapter, position, 0))
        }
    }


    /**
     * An inner class, so it reads mList, photoLoader and onItemClick of the adapter directly.
     */
    inner class LargeSlideHolder(private val binding: ItemInstaLargeSlideBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            // Cleared for the same reason as in the small slide, so a stale video frame cannot
            // land on this item.
            binding.ivInstagram.tag = null
            val instaData = mList[position]
            instaData.mediaType?.let { type ->
                when (type) {
                    "CAROUSEL_ALBUM" -> {
                        binding.instagramMediaIcon.beVisible()
                        binding.instagramMediaIcon.setImageResource(R.drawable.ic_collection_images)
                        binding.instagramMediaIcon.setPadding(15, 15, 15, 15)
                        binding.ivInstagram.scaleType = ImageView.ScaleType.CENTER_CROP
                        photoLoader.loadImageUrl(
                            instaData.mediaUrl,
                            binding.ivInstagram
                        )
                    }
                    "IMAGE" -> {
                        binding.instagramMediaIcon.beGone()
                        binding.ivInstagram.scaleType = ImageView.ScaleType.CENTER_CROP
                        photoLoader.loadImageUrl(
                            instaData.mediaUrl,
                            binding.ivInstagram
                        )
                    }
                    "VIDEO" -> {
                        binding.instagramMediaIcon.beVisible()
                        binding.instagramMediaIcon.setImageResource(R.drawable.ic_play_solid)
                        binding.instagramMediaIcon.setPadding(0, 0, 0, 0)
                        instaData.mediaUrl?.let { url ->
                            binding.ivInstagram.scaleType =
                                ImageView.ScaleType.CENTER_CROP
                            loadVideoThumbnail(url, binding.ivInstagram)
                        }
                    }
                    else -> {
                        binding.ivInstagram.beGone()
                    }
                }
            }
            // The position is captured when bind runs, and the listener is replaced on every bind.
            binding.cardInstagram.setOnClickListener {
                onItemClick(position)
            }
        }
    }

    /**
     * The layout used when sliderSize is null; its binding logic matches the slide holders.
     */
    inner class GridHolder(private val binding: ItemInstagramGridBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            // Drops any pending video frame that was meant for this view's previous item.
            binding.ivInstagram.tag = null

            val instaData = mList[position]
            instaData.mediaType?.let { type ->
                when (type) {
                    "CAROUSEL_ALBUM" -> {
                        binding.instagramMediaIcon.beVisible()
                        binding.instagramMediaIcon.setImageResource(R.drawable.ic_collection_images)
                        binding.instagramMediaIcon.setPadding(15, 15, 15, 15)
                        binding.ivInstagram.scaleType = ImageView.ScaleType.CENTER_CROP
                        photoLoader.loadImageUrl(
                            instaData.mediaUrl,
                            binding.ivInstagram
                        )
                    }
                    "IMAGE" -> {
                        binding.instagramMediaIcon.beGone()
                        binding.ivInstagram.scaleType = ImageView.ScaleType.CENTER_CROP
                        photoLoader.loadImageUrl(
                            instaData.mediaUrl,
                            binding.ivInstagram
                        )
                    }
                    "VIDEO" -> {
                        binding.instagramMediaIcon.beVisible()
                        binding.instagramMediaIcon.setImageResource(R.drawable.ic_play_solid)
                        binding.instagramMediaIcon.setPadding(0, 0, 0, 0)
                        instaData.mediaUrl?.let { url ->
                            binding.ivInstagram.scaleType = ImageView.ScaleType.CENTER_CROP
                            loadVideoThumbnail(url, binding.ivInstagram)
                        }
                    }
                    else -> {
                        binding.ivInstagram.beGone()
                    }
                }
            }
            // Passes the position captured at bind time.
            binding.cardInstagram.setOnClickListener {
                onItemClick(position)
            }
        }
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes appear on the next
     * bind.
     */
    fun setMedia(list: ArrayList<InstaData>) {
        this.mList = list
        // Rebinds every visible row at once, without per-item change animations.
        notifyDataSetChanged()
    }
}
