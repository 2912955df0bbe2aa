/*
 * Receives a whole list of gallery items at once.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker.callBacks

import com.bratelor.shopifymobileapp.commons.views.mediaPicker.models.GalleryData

interface SelectedMedia {
    fun allMedias(medias: ArrayList<GalleryData>)
}
