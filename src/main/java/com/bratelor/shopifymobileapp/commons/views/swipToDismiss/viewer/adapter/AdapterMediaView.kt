/*
 * A ViewPager adapter that builds one page per Shopify media edge and shows a zoomable photo, an
 * ExoPlayer video or an embedded YouTube iframe in a WebView, hiding the other two views.
 * instantiateItem stores each page's active view or player in viewsList at its position, and
 * records every PhotoView in views so resetScale can find it later. destroyItem releases a page's
 * player when the pager drops it. updateImages swaps the list contents, grows viewsList to match
 * and then tells the pager to rebuild.
 */
package com.bratelor.shopifymobileapp.commons.views.swipToDismiss.viewer.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.exoplayer2.ui.PlayerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.commons.views.swipToDismiss.common.extensions.resetScale as resetPhotoViewScale
import com.bratelor.shopifymobileapp.commons.views.swipToDismiss.loader.ImageLoader
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyMediaEdge
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class AdapterMediaView(
    private val context: Context,
    private var imageType: String?,
    private val sliderMediaList: ArrayList<ShopifyMediaEdge>?,
    private val imageLoader: ImageLoader,
) : PagerAdapter() {

    private var mLayoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    private val views = ArrayList<Holders>()
    /**
     * Computed once at construction: a null or empty list gives 0, and updateImages never changes
     * it.
     */
    val size: Int = sliderMediaList?.let { if (!it.isEmpty()) it.size else 0 } ?: 0
    /**
     * Starts with one null slot per media item; a page whose type is none of the three handled
     * ones leaves its slot null.
     */
    val viewsList: ArrayList<Any?> = ArrayList(arrayOfNulls<Any?>(size).asList())

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = mLayoutInflater.inflate(R.layout.item_about_pager1, container, false)
        val webView = itemView.findViewById<View>(R.id.webView) as WebView
        val imageView = itemView.findViewById<PhotoView>(R.id.imageView)
        val videoPlayerView = itemView.findViewById<PlayerView>(R.id.videoView)
        // With a null list or node the page is still added, with the three views at whatever
        // visibility the layout gives them.
        sliderMediaList?.get(position)?.node?.let { node ->
            when (node.mediaContentType) {
                "IMAGE" -> {
                    webView.beGone()
                    videoPlayerView.beGone()
                    imageView.beVisible()
                    viewsList[position] = imageView
                    imageView.loadImage(node.image?.originalSrc)
                }

                "VIDEO" -> {
                    webView.beGone()
                    imageView.beGone()
                    videoPlayerView.beVisible()
                    val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, context.packageName))
                    // Only the first source's URL is played.
                    val uri = node.sources?.get(0)?.url
                    val factory = DefaultMediaSourceFactory(dataSourceFactory)
                    // Each video page builds its own player, which is also kept in viewsList;
                    // REPEAT_MODE_ALL makes the clip loop, and play() starts it once prepared.
                    val selector = ExoPlayer.Builder(context).apply {
                        setMediaSourceFactory(factory)
                    }.build()
                    videoPlayerView.player = selector
                    videoPlayerView.resizeMode = 0
                    videoPlayerView.requestFocus()
                    selector.setMediaItem(MediaItem.fromUri(Uri.parse(uri)))
                    selector.prepare()
                    selector.playWhenReady = false
                    selector.repeatMode = Player.REPEAT_MODE_ALL
                    viewsList[position] = selector
                    selector.play()
                }

                "EXTERNAL_VIDEO" -> {
                    imageView.beGone()
                    videoPlayerView.beGone()
                    // The slot holds the WebView even when the URL is not a YouTube link and the
                    // view ends up hidden.
                    viewsList[position] = webView

                    node.originUrl?.let { youtubeUrl ->
                        val videoId = if (Utils.isYoutubeUrl(youtubeUrl)) {
                            Utils.getVideoIdFromYoutubeUrl(youtubeUrl)
                        } else null

                        if (videoId != null) {
                            webView.beVisible()
                            val videoUrl = "<html><body style=\"margin: 0; padding: 0\">" +
                                    "<iframe width=\"100%\" height=\"100%\" " +
                                    "src=\"https://www.youtube.com/embed/$videoId\" " +
                                    "frameborder=\"0\" allowfullscreen></iframe>" +
                                    "</body></html>"
                            // The YouTube embed player inside the iframe needs JavaScript to run.
                            webView.settings.javaScriptEnabled = true
                            webView.loadData(videoUrl, "text/html", "utf-8")
                        } else {
                            webView.beGone()
                        }
                    } ?: webView.beGone()
                }

                else -> {
                    webView.beGone()
                    imageView.beGone()
                    videoPlayerView.beGone()
                }
            }
        }

        // An entry is added for every page, including video and web pages and repeat visits to a
        // position. Entries are never removed, so resetScale acts on the first entry for a
        // position.
        views.add(Holders(imageView, position))
        container.addView(itemView)
        return itemView
    }

    override fun getCount() = sliderMediaList?.size ?: 0

    /**
     * Matches by identity because instantiateItem returns the inflated root itself; the cast
     * expects that root to be a LinearLayout.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view === `object` as LinearLayout

    /**
     * Releasing the player here frees it when the page leaves the pager; viewsList still refers to
     * the released player afterwards.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (`object` as LinearLayout).findViewById<PlayerView>(R.id.videoView)?.let { playerView ->
            playerView.player?.release()
            playerView.player = null
        }
        container.removeView(`object` as LinearLayout)
    }

    /**
     * Returns null when no holder has been recorded for the position.
     */
    internal fun resetScale(position: Int): Unit? =
        views.find { it.i == position }?.v?.resetPhotoViewScale(true)

    /**
     * Reports every position as unscaled.
     */
    fun isScaled(position: Int) = false

    /**
     * Changes the list passed to the constructor; if that list is null nothing changes and the
     * count stays 0. viewsList only grows, so shrinking the data leaves extra slots at the end.
     */
    internal fun updateImages(data: ArrayList<ShopifyMediaEdge>) {
        sliderMediaList?.clear()
        sliderMediaList?.addAll(data)
        while (viewsList.size < getCount()) viewsList.add(null)
        notifyDataSetChanged()
    }
}
