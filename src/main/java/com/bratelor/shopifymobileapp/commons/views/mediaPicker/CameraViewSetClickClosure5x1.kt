/*
 * Runs when the flash icon's first animation ends and advances the flash mode one step, from auto
 * to off to on and back to auto. The shared AtomicReference, the icon and the camera's flash
 * setting are updated together. The reference stores the current drawable id, so the id stands in
 * for the mode. The icon is then moved up half its height and slid back to rest over 50 ms, so the
 * new icon drops into place.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView

import com.otaliastudios.cameraview.controls.Flash
import com.bratelor.shopifymobileapp.R

import java.util.concurrent.atomic.AtomicReference

class CameraViewSetClickClosure5x1(private val iv: ImageView, private val height: Int, private val flashDrawable: AtomicReference<Int?>, private val view: CameraView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Places the icon above its rest position, so a height of 48 gives a translationY of -24
        // before it slides back to 0.
        iv.translationY = -(height / 2).toFloat()
        // Cycles the flash mode: auto -> off -> on -> auto
        when (flashDrawable.get()) {
            R.drawable.media_ic_flash_auto_black_24dp -> {
                flashDrawable.set(R.drawable.media_ic_flash_off_black_24dp)
                iv.setImageResource(R.drawable.media_ic_flash_off_black_24dp)
                view.binding.camera.flash = Flash.OFF
            }
            R.drawable.media_ic_flash_off_black_24dp -> {
                flashDrawable.set(R.drawable.media_ic_flash_on_black_24dp)
                iv.setImageResource(R.drawable.media_ic_flash_on_black_24dp)
                view.binding.camera.flash = Flash.ON
            }
            else -> {
                flashDrawable.set(R.drawable.media_ic_flash_auto_black_24dp)
                iv.setImageResource(R.drawable.media_ic_flash_auto_black_24dp)
                view.binding.camera.flash = Flash.AUTO
            }
        }
        // The view's animator keeps its listener between animations, so clearing it stops this
        // callback from running again when the return slide ends.
        iv.animate().translationY(0f).setDuration(50)
            .setListener(null).start()
    }


}
