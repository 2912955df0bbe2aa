/*
 * A factory that inflates the camera screen's layout binding from the given activity's layout
 * inflater, with no parent view. Each call creates a new binding.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.bratelor.shopifymobileapp.databinding.MediaActivityCameraViewBinding

class CameraViewSpecialInlinedViewBindingClosure(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return activity.layoutInflater.run {
            MediaActivityCameraViewBinding.inflate(this)
        }
    }
}
