/*
 * Holds a video view, its URL, an ExoPlayer and a play flag, all nullable.
 */
package com.bratelor.shopifymobileapp.repository.models.local

import android.view.View
import androidx.annotation.Keep
import com.google.android.exoplayer2.ExoPlayer

@Keep
data class VideoStuff(
    var videoView:View? = null,
    var videoUrl:String? = null,
    var playWhenReady:Boolean? = false,
    var mediaPlayer:ExoPlayer? = null
) {

}
