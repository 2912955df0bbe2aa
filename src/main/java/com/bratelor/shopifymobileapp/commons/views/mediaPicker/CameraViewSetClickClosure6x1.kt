/*
 * When the animation it listens to ends, sets front's image to the camera icon and only then
 * starts oa2, so the second animation runs with the new icon shown.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator

import com.bratelor.shopifymobileapp.R

class CameraViewSetClickClosure6x1(private val view: CameraView, private val oa2: ObjectAnimator) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.binding.front.setImageResource(R.drawable.media_ic_camera)
        oa2.start()
    }

}
