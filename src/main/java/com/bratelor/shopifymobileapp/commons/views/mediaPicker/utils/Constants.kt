package com.bratelor.shopifymobileapp.commons.views.mediaPicker.utils

import android.content.Context
import android.os.Environment
import java.io.File

object Constants {
    // Path of a new photo taken by the media picker's camera
    fun getImagePath(context: Context, name: String): String {
        val folder = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir, "MediaPicker")
        folder.mkdirs()
        return File(folder, "$name.jpg").absolutePath
    }
}
