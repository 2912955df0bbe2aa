/*
 * One photo or video row from the device media store, with a selected flag that the picker flips
 * as the user taps the item.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker.models

import android.net.Uri

data class GalleryData(
    var ID: Int = 0,
    var id: Int = 0,
    var albumName: String = "",
    var photoUri: String = "",
    var uri: Uri? = null,
    var albumId: Int = 0,
    var isEnabled: Boolean = true,
    var mediaType: Int = 0,
    var duration: Int = 0,
    var dateAdded: Long = 0,
    var title: String = "",
    var size: Int = 0,
    var height: Int = 0,
    var width: Int = 0,
    var isImage: Boolean = true,
    var selected: Boolean = false
)
