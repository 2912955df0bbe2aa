/*
 * Turns each new camera capture into a GalleryData entry, marks it selected while the builder's
 * limits allow, and inserts it into the view's shared media list under its date label. Photos are
 * first written to a file named from the current time, while videos arrive already saved. Once
 * view.isSelected() reaches imageCount plus videoCount, the selection is handed off through
 * sendData; otherwise both adapters and the top view are refreshed. Starting and stopping a
 * recording animate the capture button and fade the other controls.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker

import android.net.Uri

import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Mode
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.models.GalleryData
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.utils.Constants
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.utils.Utility

import java.io.File
import java.util.Calendar
import java.util.Date

import timber.log.Timber

class CameraViewSetClickClosure(private val view: CameraView) : CameraListener() {

    override fun onCameraError(exception: CameraException) {
        super.onCameraError(exception)
        exception.printStackTrace()
    }

    override fun onPictureTaken(result: PictureResult) {
        // The millisecond timestamp gives each photo its own name, which also becomes the title.
        // onVideoTaken reads view.name without setting it, so a video takes whatever name is
        // current.
        view.name = "IMG_" + Date().time
        val file = File(Constants.getImagePath(view.activity, view.name))
        // The picture is written on a worker thread; the callback runs back on this thread
        result.toFile(file) { savedFile ->
            Utility.vibe(view.activity, 50)
            // A null file means the save failed, so nothing is added, although the device has
            // already vibrated.
            if (savedFile != null) {
                Timber.d("result.file.absolutePath:  " + savedFile.absolutePath)
                Timber.d("result.file.absolutePath:  " + savedFile.path)
                val data = GalleryData()
                // ID is taken before the entry, and possibly its header, are inserted, so a list
                // of 5 items gives ID 4.
                data.ID = view.media.size - 1
                data.id = view.albumId.toInt()
                data.albumName = "All"
                data.photoUri = savedFile.absolutePath
                data.uri = Uri.parse(File(data.photoUri).toString())
                data.albumId = view.albumId.toInt()
                data.isEnabled = true
                data.mediaType = 3
                data.duration = 0
                data.dateAdded = Date().time
                data.title = view.name
                data.size = Utility.getFileSizeInMb(savedFile)
                data.height = result.size.height
                data.width = result.size.width
                data.isImage = true
                // The photo is preselected only while view.imageSize() is below
                // builder.imageCount. With imageCount 3 and imageSize() at 3, it is added
                // unselected.
                if (view.imageSize() < CameraView.builder.imageCount) {
                    data.selected = true
                    view.selectedMedia.add(data)
                } else {
                    data.selected = false
                }
                val cal = Calendar.getInstance()
                cal.timeInMillis = File(data.photoUri).lastModified()
                val dateMedia = Utility.getDateDifference(view.activity, cal)
                // Items are grouped under a date label. If the label is already present, the item
                // goes right after it, so the newest item leads its group. Otherwise the label and
                // the item are placed at positions 0 and 1.
                if (view.media.contains(dateMedia)) {
                    view.media.add(view.media.indexOf(dateMedia) + 1, data)
                } else {
                    view.media.add(0, dateMedia)
                    view.media.add(1, data)
                }
                // Reaching the combined limit ends picking through sendData instead of refreshing
                // the lists.
                if (view.isSelected().size >= CameraView.builder.videoCount + CameraView.builder.imageCount) {
                    view.sendData()
                } else {
                    // adapterMain must already be set at this point, because the !! throws
                    // otherwise.
                    view.adapterMain!!.notifyDataSetChanged()
                    view.adapterInitial.notifyDataSetChanged()
                    view.updateTopView()
                }
            }
        }
    }

    override fun onVideoTaken(result: VideoResult) {
        Utility.vibe(view.activity, 50)
        // Puts the camera back in picture mode once the recorded video has been delivered.
        view.binding.camera.mode = Mode.PICTURE
        Timber.d("Video absolutePath : result.file.absolutePath:  " + result.file.absolutePath)
        Timber.d("Video absolutePath : result.file.absolutePath:  " + result.file.path)
        val data = GalleryData()
        data.ID = view.media.size - 1
        data.id = view.albumId.toInt()
        data.albumName = "All"
        data.photoUri = result.file.absolutePath
        data.uri = Uri.parse(File(data.photoUri).toString())
        data.albumId = view.albumId.toInt()
        data.isEnabled = true
        data.mediaType = 3
        // The duration comes from view.videoDuration rather than from the result, while photos use
        // 0.
        data.duration = view.videoDuration
        data.dateAdded = Date().time
        data.title = view.name
        data.size = Utility.getFileSizeInMb(result.file)
        data.height = result.size.height
        data.width = result.size.width
        data.isImage = false
        // A video is preselected only when both limits hold: fewer than videoCount videos by
        // view.videoSize(), and data.size no larger than builder.videoSize. A clip over videoSize
        // stays unselected even when there is still room.
        if (view.videoSize() < CameraView.builder.videoCount) {
            if (data.size <= CameraView.builder.videoSize) {
                data.selected = true
                view.selectedMedia.add(data)
            } else {
                data.selected = false
            }
        } else {
            data.selected = false
        }
        val cal = Calendar.getInstance()
        cal.timeInMillis = File(data.photoUri).lastModified()
        val dateMedia = Utility.getDateDifference(view.activity, cal)
        if (view.media.contains(dateMedia)) {
            view.media.add(view.media.indexOf(dateMedia) + 1, data)
        } else {
            view.media.add(0, dateMedia)
            view.media.add(1, data)
        }
        if (view.isSelected().size >= CameraView.builder.videoCount + CameraView.builder.imageCount) {
            view.sendData()
        } else {
            view.adapterMain!!.notifyDataSetChanged()
            view.adapterInitial.notifyDataSetChanged()
            view.updateTopView()
        }
    }

    override fun onVideoRecordingStart() {
        // While recording, clickme is enlarged and flash, selectCount, messageBottom and front
        // fade to transparent.
        Utility.scaleAnimation(1.2f, 1.2f, view.binding.clickme)
        Utility.alphaAnimation(0f, view.binding.flash, view.binding.selectCount, view.binding.messageBottom, view.binding.front)
    }

    override fun onVideoRecordingEnd() {
        // Restores normal scale on clickme and messageBottom and full opacity on flash,
        // selectCount and front.
        Utility.scaleAnimation(1f, 1f, view.binding.clickme, view.binding.messageBottom)
        Utility.alphaAnimation(1f, view.binding.flash, view.binding.selectCount, view.binding.front)
    }
}
