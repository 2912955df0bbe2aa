/*
 * Full-screen media picker: start stores the shared MediaPickerBuilder and launches the activity,
 * and onCreate closes at once if no builder is set. Otherwise it wires the camera, fills a grid
 * and a horizontal strip from one shared media list, and hooks up the controls. A tap in either
 * list goes to toggle, which edits selectedMedia within the builder's image and video limits, then
 * refreshes both lists and the counter. The shutter takes a photo on a tap and records while held,
 * and the send or check button hands the selection to the builder's callback and closes.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Mode
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.callBacks.ClickCall
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.models.GalleryData
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.utils.HeaderItemDecoration
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.utils.Utility
import com.bratelor.shopifymobileapp.databinding.MediaActivityCameraViewBinding
import java.io.File
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference

// The media picker: a camera preview over the device's photos and videos. A tap on the shutter takes a photo, a long
// press records a video; tapping items selects them, and the selection is handed to the builder's SelectedMedia.
class CameraView : AppCompatActivity() {
    /**
     * Created on first access through CameraViewSpecialInlinedViewBindingClosure; onCreate reaches
     * it only after the builder check.
     */
    val binding: MediaActivityCameraViewBinding by lazy {
        CameraViewSpecialInlinedViewBindingClosure(this).invoke() as MediaActivityCameraViewBinding
    }
    val activity: CameraView get() = this
    var name = ""
    var albumId = 0L
    var videoDuration = 0
    /**
     * Holds date header strings interleaved with GalleryData items, so list positions count
     * headers as well as media.
     */
    val media = ArrayList<Any>()
    val selectedMedia = ArrayList<GalleryData>()
    val adapterInitial = InitialAdapter()
    var adapterMain: MediaAdapter? = null
    private var recordingStartedAt = 0L

    private val click = object : ClickCall {
        override fun click(view: View, position: Int) = toggle(position)
        override fun clickunCheck(view: View, position: Int) = toggle(position)
        override fun onLongClick(view: View, position: Int) = toggle(position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // builder lives in the companion and is set by start; an activity launched any other way,
        // or restored after the process was recreated, finds it unset and closes before touching
        // the layout.
        if (!hasBuilder()) {
            finish()
            return
        }
        setContentView(binding.root)
        Utility.getScreenSize(this)
        binding.camera.setLifecycleOwner(this)
        binding.camera.addCameraListener(CameraViewSetClickClosure(this))

        // Square cell side: for example, a WIDTH of 1080 px over 4 columns gives 270, minus
        // MARGIN.
        val itemSize = Utility.WIDTH / MediaAdapter.SPAN_COUNT - MediaAdapter.MARGIN
        val mainAdapter = MediaAdapter(FrameLayout.LayoutParams(itemSize, itemSize)).also { it.click = click }
        adapterMain = mainAdapter
        adapterInitial.click = click
        binding.recyclerView.layoutManager = GridLayoutManager(this, MediaAdapter.SPAN_COUNT).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (mainAdapter.isHeader(position)) MediaAdapter.SPAN_COUNT else 1
            }
        }
        binding.recyclerView.adapter = mainAdapter
        binding.recyclerView.addItemDecoration(HeaderItemDecoration(mainAdapter))
        binding.recyclerView.addOnScrollListener(CameraViewMScrollListenerClosure())
        binding.instantRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.instantRecyclerView.adapter = adapterInitial

        loadMedia()
        setClick()
        updateTopView()
    }

    private fun setClick() {
        binding.clickme.setOnClickListener {
            if (builder.onlyVideo) return@setOnClickListener
            binding.camera.mode = Mode.PICTURE
            binding.camera.takePicture()
        }
        binding.clickme.setOnLongClickListener {
            if (builder.onlyImage) return@setOnLongClickListener false
            binding.camera.mode = Mode.VIDEO
            name = "VID_" + System.currentTimeMillis()
            recordingStartedAt = SystemClock.elapsedRealtime()
            // The limit is passed in milliseconds, so a 30-second limit becomes 30000; the file
            // goes to the app's external files folder, or to internal storage when that is null.
            binding.camera.takeVideo(File(getExternalFilesDir(null) ?: filesDir, "$name.mp4"), builder.videoDurationLimitInSeconds * 1000)
            true
        }
        // Returning false lets taps and long presses still reach the two listeners above; this one
        // only watches for the finger lifting during a recording.
        binding.clickme.setOnTouchListener { _, event ->
            if (event.action == android.view.MotionEvent.ACTION_UP && binding.camera.isTakingVideo) {
                // Integer division truncates, so 4500 ms recorded gives 4.
                videoDuration = ((SystemClock.elapsedRealtime() - recordingStartedAt) / 1000).toInt()
                binding.camera.stopVideo()
            }
            false
        }
        binding.flash.setOnClickListener {
            val iv = binding.flash.getChildAt(0) as? ImageView ?: return@setOnClickListener
            val height = iv.height
            // The icon slides down by its own height in 100 ms; the listener from
            // CameraViewSetClickClosure5x1 receives the view, that height and the shared
            // flashDrawable.
            iv.animate().translationY(height.toFloat()).setDuration(100)
                .setListener(CameraViewSetClickClosure5x1(iv, height, flashDrawable, this)).start()
        }
        binding.front.setOnClickListener {
            val oa1 = ObjectAnimator.ofFloat(binding.front, "scaleX", 1f, 0f).setDuration(150)
            val oa2 = ObjectAnimator.ofFloat(binding.front, "scaleX", 0f, 1f).setDuration(150)
            // oa1 folds the button to zero width and its listener receives oa2, which unfolds it;
            // the camera facing flips at once, not when the animation ends.
            oa1.addListener(CameraViewSetClickClosure6x1(this, oa2))
            oa1.start()
            binding.camera.facing = if (binding.camera.facing == Facing.BACK) Facing.FRONT else Facing.BACK
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.sendButton.setOnClickListener { sendData() }
        binding.ivCheck.setOnClickListener { sendData() }
    }

    // Lists the device's images (and videos unless only images are wanted), newest first, under a header per day
    private fun loadMedia() {
        val uri = MediaStore.Files.getContentUri("external")
        val types = mutableListOf<Int>()
        if (!builder.onlyVideo) types.add(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
        if (!builder.onlyImage) types.add(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
        // ORs one media-type test per allowed kind, e.g. media_type=1 OR media_type=3 when both
        // images and videos are allowed.
        val selection = types.joinToString(" OR ") { "${MediaStore.Files.FileColumns.MEDIA_TYPE}=$it" }
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.DATE_ADDED
        )
        // Sorted newest first; use closes the cursor, and a null cursor leaves media unchanged
        // before the adapters are filled.
        contentResolver.query(uri, projection, selection, null, "${MediaStore.Files.FileColumns.DATE_ADDED} DESC")?.use { cursor ->
            while (cursor.moveToNext()) {
                // Column indexes follow the projection order; rows without a file path are
                // skipped.
                val path = cursor.getString(1) ?: continue
                // DATE_ADDED is stored in seconds and is scaled to milliseconds here; ID takes the
                // list size before this item's header may be added.
                val data = GalleryData(
                    ID = media.size, id = cursor.getInt(0), albumName = "All", photoUri = path,
                    uri = Uri.fromFile(File(path)), mediaType = cursor.getInt(2),
                    dateAdded = cursor.getLong(3) * 1000, title = File(path).name,
                    size = Utility.getFileSizeInMb(File(path)),
                    isImage = cursor.getInt(2) == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                )
                val header = Utility.getDateDifference(this, Calendar.getInstance().apply { timeInMillis = data.dateAdded })
                // A header string is added only the first time that day label appears; rows come
                // newest first, so each day's items follow its header.
                if (!media.contains(header)) media.add(header)
                media.add(data)
            }
        }
        adapterMain?.setData(media)
        adapterInitial.setData(media)
    }

    private fun toggle(position: Int) {
        // A position on a header or outside the list is ignored.
        val data = media.getOrNull(position) as? GalleryData ?: return
        if (data.selected) {
            data.selected = false
            selectedMedia.remove(data)
        } else {
            // Each kind has its own cap: with imageCount 3 and three images chosen, a fourth image
            // is refused silently while a video can still be added.
            val allowed = if (data.isImage) imageSize() < builder.imageCount else videoSize() < builder.videoCount
            if (!allowed) return
            data.selected = true
            selectedMedia.add(data)
        }
        adapterMain?.notifyDataSetChanged()
        adapterInitial.notifyDataSetChanged()
        updateTopView()
    }

    fun imageSize() = selectedMedia.count { it.isImage }

    fun videoSize() = selectedMedia.count { !it.isImage }

    fun isSelected(): List<GalleryData> = selectedMedia.filter { it.selected }

    fun updateTopView() {
        val count = isSelected().size
        binding.imgCount.text = count.toString()
        binding.selectCount.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.sendButton.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    fun sendData() {
        // A copy of the selection is passed on; with no SelectedMedia callback set, the activity
        // just closes.
        builder.selectedMedia?.allMedias(ArrayList(isSelected()))
        finish()
    }

    companion object {
        lateinit var builder: MediaPickerBuilder
        /**
         * Starts as the auto-flash icon and is handed to the flash button's listener; kept in the
         * companion, it persists across picker launches.
         */
        private val flashDrawable = AtomicReference<Int?>(R.drawable.media_ic_flash_auto_black_24dp)

        private fun hasBuilder() = ::builder.isInitialized

        fun start(activity: Activity, builder: MediaPickerBuilder) {
            this.builder = builder
            activity.startActivity(Intent(activity, CameraView::class.java))
        }
    }
}
