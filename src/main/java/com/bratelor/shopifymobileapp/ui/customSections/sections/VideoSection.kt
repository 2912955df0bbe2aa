/*
 * Builds a video section from AppSectionData. The player view is sized by layout, an ExoPlayer is
 * created for the video source, and the player is registered in the caller's videoPlayerList
 * before the view is appended to mainView. The player is prepared but not started, and it loops
 * once it plays.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import android.net.Uri
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.databinding.SectionPlayerBinding
import com.bratelor.shopifymobileapp.repository.models.local.VideoStuff
import com.bratelor.shopifymobileapp.ui.commons.globalClickManager

class VideoSection(
    private val context: FragmentActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout,
    private val videoPlayerList: ArrayList<VideoStuff>
) {
    fun showVideo(sectionData: AppSectionData) {
        // Inflated before the source is checked, but added to mainView only when video.src is
        // non-null; otherwise the binding is dropped and nothing appears.
        val playerBinding = SectionPlayerBinding.inflate(inflater)

        val constraintSet = ConstraintSet()
        constraintSet.clone(playerBinding.constraintLayout)
        // An unknown or null layout gives a square view.
        constraintSet.setDimensionRatio(
            playerBinding.videoView.id,
            when (sectionData.layout) {
                "landscape" -> "16:9"
                "portrait" -> "2:3"
                else -> "1:1"
            },
        )
        constraintSet.connect(
            playerBinding.videoView.id,
            ConstraintSet.TOP,
            playerBinding.constraintLayout.id,
            ConstraintSet.TOP,
            0,
        )
        constraintSet.connect(
            playerBinding.videoView.id,
            ConstraintSet.START,
            playerBinding.constraintLayout.id,
            ConstraintSet.START,
            0,
        )
        constraintSet.connect(
            playerBinding.videoView.id,
            ConstraintSet.END,
            playerBinding.constraintLayout.id,
            ConstraintSet.END,
            0,
        )
        constraintSet.applyTo(playerBinding.constraintLayout)

        sectionData.video?.src?.let {
            val player = ExoPlayer.Builder(context).build()
            playerBinding.videoView.player = player
            // RESIZE_MODE_ZOOM fills the fixed-ratio box, cropping any video whose ratio differs.
            playerBinding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            playerBinding.videoView.requestFocus()
            player.setMediaItem(MediaItem.fromUri(Uri.parse(it)))
            player.prepare()
            // With playWhenReady false, the prepared player stays paused until something sets it
            // to true.
            player.playWhenReady = false
            player.repeatMode = Player.REPEAT_MODE_ALL

            // videoPlayerList is shared with the caller, so each shown video adds one entry
            // holding its view, source and player.
            videoPlayerList.add(VideoStuff(playerBinding.videoView, it, false, player))


            // A tap anywhere on the section passes sectionData.link to globalClickManager.
            playerBinding.root.setOnClickListener { _ ->
                context.globalClickManager(sectionData.link)
            }

            mainView.addView(playerBinding.root)
        }
    }
}
