/*
 * Collects media-picker settings in the companion Option object through chained setters. build
 * then creates a MediaPickerBuilder whose properties copy those settings at construction and hands
 * it to CameraView.start. Because Option holds static state, values set for one picker carry into
 * every later build until they are changed. setOnSelectedMedias must run before build, since
 * initializing selectedMedia throws a NullPointerException when no callback has been set.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker

import android.app.Activity

import com.bratelor.shopifymobileapp.commons.views.mediaPicker.callBacks.SelectedMedia

class MediaPickerBuilder{

    var imageCount = Option.imageCount
    var videoCount = Option.videoCount
    var videoSize = Option.videoSize
    var path = Option.path
    var videoDurationLimitInSeconds = Option.videoDurationLimitInSeconds
    var imageVideo = Option.imageVideo
    var onlyVideo = Option.onlyVideo
    var onlyImage = Option.onlyImage
    var selectedMedia: SelectedMedia? = Option.selectedMedia ?: throw NullPointerException("selectedMedia in Options class is null")

    // Options are collected statically and copied into each builder instance
    companion object Option {

        private var imageVideo = false
        private var onlyImage = false
        private var onlyVideo = false
        private var selectedMedia: SelectedMedia? = null
        private var imageCount = 1
        private var videoCount = 1
        private var videoSize = -1
        private var path = ""
        private var videoDurationLimitInSeconds = 30

        fun setOnSelectedMedias(selectedMedia: SelectedMedia): Option {
            this.selectedMedia = selectedMedia
            return this
        }

        // The three mode setters exclude each other: each sets its own flag and clears the other
        // two.
        fun setOnlyVideo(): Option {
            onlyVideo = true
            onlyImage = false
            imageVideo = false
            return this
        }

        fun setVideoSize(size: Int = -1): Option {
            videoSize = size
            return this
        }

        fun setOnlyImage(): Option {
            onlyImage = true
            onlyVideo = false
            imageVideo = false
            return this
        }

        fun setImageVideo(): Option {
            imageVideo = true
            onlyImage = false
            onlyVideo = false
            return this
        }

        // Both counts default to 1 when omitted, so a call that passes only imageCount also resets
        // videoCount to 1.
        fun setCount(imageCount: Int = 1, videoCount: Int = 1): Option {
            this.imageCount = imageCount
            this.videoCount = videoCount
            return this
        }

        fun setPath(path: String): Option {
            this.path = path
            return this
        }

        fun setVideoDurationLimitInSeconds(seconds: Int): Option {
            videoDurationLimitInSeconds = seconds
            return this
        }

        fun build(activity: Activity) {
            MediaPickerBuilder(activity, this)
        }
    }

    /**
     * Property initializers run before this body, so CameraView.start receives a builder already
     * filled from Option.
     */
    constructor(activity: Activity, option: Option) {
        CameraView.start(activity, this)
    }
}
