/*
 * Shows product media in one slider with three row kinds, chosen from each node's
 * mediaContentType: images, ExoPlayer videos from the first media source, and YouTube embeds in a
 * WebView. Each bind records the row's ImageView, player or WebView in viewsList at its position,
 * and getViewsList exposes that list. Players kept there are reused when the same position binds
 * again. Recycled video rows are paused, releasePlayers frees every player, and handleMediaClick
 * forwards a position and view to onMediaClick along with the whole list.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyMediaEdge
import com.bratelor.shopifymobileapp.databinding.AdapterImageViewBinding
import com.bratelor.shopifymobileapp.databinding.AdapterVideoViewBinding
import com.bratelor.shopifymobileapp.ui.customSections.adapters.OfferCarouselMediaReviewClickListener

// Horizontal product media slider: images, Shopify-hosted videos (ExoPlayer) and external (YouTube) videos.
class ProductMediaRecyclerAdapter(
    private val context: Context,
    private val mList: ArrayList<ShopifyMediaEdge>,
    private val imageType: String?,
    private val onMediaClick: (Int, View, ArrayList<ShopifyMediaEdge>?) -> Unit = { _, _, _ -> }
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Per position: the ExoPlayer of a video, the WebView of an external video, the ImageView of an image
    private val viewsList: ArrayList<Any?> = ArrayList(arrayOfNulls<Any?>(mList.size).asList())

    // Returns the live list, not a copy, so callers see later binds and can change it.
    fun getViewsList(): ArrayList<Any?> = viewsList

    // Any other mediaContentType, or null, is shown as an image, for example "IMAGE".
    override fun getItemViewType(position: Int): Int = when (mList[position].node?.mediaContentType) {
        "VIDEO" -> TYPE_VIDEO
        "EXTERNAL_VIDEO" -> TYPE_EXTERNAL_VIDEO
        else -> TYPE_IMAGE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_VIDEO -> VideoHolder(AdapterVideoViewBinding.inflate(inflater, parent, false))
            TYPE_EXTERNAL_VIDEO -> {
                // Built in code: a full-size FrameLayout holding a full-size WebView, which the
                // holder keeps as its webView.
                val container = FrameLayout(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
                val webView = WebView(parent.context)
                container.addView(webView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                ExternalVideoHolder(container, webView)
            }
            else -> ImageHolder(AdapterImageViewBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val node = mList[position].node
        when (holder) {
            is ImageHolder -> {
                // Only "fill" changes the scale type, to CENTER_CROP; other values keep the
                // layout's own scale type.
                if (imageType == "fill") holder.binding.ivImage.scaleType = ImageView.ScaleType.CENTER_CROP
                holder.binding.ivImage.loadImage(node?.image?.originalSrc)
                // viewsList is sized to mList once, at construction, so a position past that size
                // throws here.
                viewsList[position] = holder.binding.ivImage
                holder.binding.root.setOnClickListener(OfferCarouselMediaReviewClickListener(this, position, 1))
                holder.binding.ivImage.setOnClickListener(OfferCarouselMediaReviewClickListener(this, position, 1))
            }
            is VideoHolder -> {
                // Reuses the player stored for this position, so scrolling back keeps its playback
                // position. Otherwise it builds a new player that loops, does not start on its
                // own, and gets an empty URI when the node has no source.
                val player = (viewsList[position] as? ExoPlayer) ?: ExoPlayer.Builder(context).build().apply {
                    setMediaItem(MediaItem.fromUri(Uri.parse(node?.sources?.getOrNull(0)?.url ?: "")))
                    prepare()
                    playWhenReady = false
                    repeatMode = Player.REPEAT_MODE_ALL
                }
                holder.binding.videoView.player = player
                viewsList[position] = player
            }
            is ExternalVideoHolder -> {
                viewsList[position] = holder.webView
                // The WebView is recorded even when bindExternalVideo returns early.
                bindExternalVideo(holder.webView, node?.originUrl)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun bindExternalVideo(webView: WebView, url: String?) {
        // Null URLs, non-YouTube URLs, or URLs without a video id return here and leave the
        // WebView unchanged.
        val videoId = url?.takeIf { Utils.isYoutubeUrl(it) }?.let { Utils.getVideoIdFromYoutubeUrl(it) } ?: return
        val html = "<html><body style=\"margin: 0; padding: 0\">" +
                "<iframe width=\"100%\" height=\"100%\" src=\"https://www.youtube.com/embed/$videoId\" " +
                "frameborder=\"0\" allowfullscreen></iframe></body></html>"
        // Enabled before loadData so the scripts of the loaded page can run.
        webView.settings.javaScriptEnabled = true
        webView.loadData(html, "text/html", "utf-8")
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Only pauses; the player stays in viewsList for reuse when the position binds again.
        if (holder is VideoHolder) (holder.binding.videoView.player as? ExoPlayer)?.pause()
    }

    override fun getItemCount(): Int = mList.size

    // Stops every video player of the slider
    fun releasePlayers() {
        // Each release frees that player's resources, and a released ExoPlayer must not be used
        // again.
        viewsList.forEach { (it as? ExoPlayer)?.release() }
    }

    class ImageHolder(val binding: AdapterImageViewBinding) : RecyclerView.ViewHolder(binding.root)
    class VideoHolder(val binding: AdapterVideoViewBinding) : RecyclerView.ViewHolder(binding.root)
    class ExternalVideoHolder(view: View, val webView: WebView) : RecyclerView.ViewHolder(view)

    companion object {
        private const val TYPE_IMAGE = 0
        private const val TYPE_VIDEO = 1
        private const val TYPE_EXTERNAL_VIDEO = 2

        @JvmStatic
        fun handleMediaClick(adapter: ProductMediaRecyclerAdapter, position: Int, view: View) {
            // Hands the caller the adapter's own list, not a copy.
            adapter.onMediaClick(position, view, adapter.mList)
        }
    }
}
