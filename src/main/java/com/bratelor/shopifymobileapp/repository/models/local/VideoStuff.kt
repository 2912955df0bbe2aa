package com.bratelor.shopifymobileapp.repository.models.local

import android.view.View
import androidx.annotation.Keep
import player.VideoPlayer

@Keep
data class VideoStuff(
    var videoView:View? = null,
    var videoUrl:String? = null,
    var playWhenReady:Boolean? = false,
    var mediaPlayer:VideoPlayer? = null
) {

}
