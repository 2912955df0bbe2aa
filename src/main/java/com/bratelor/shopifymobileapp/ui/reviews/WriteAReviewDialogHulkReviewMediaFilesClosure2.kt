/*
 * Supplies a new empty ArrayList of GalleryData on every call, so callers never share one media
 * list.
 */
package com.bratelor.shopifymobileapp.ui.reviews

import com.bratelor.shopifymobileapp.commons.views.mediaPicker.models.GalleryData

internal object WriteAReviewDialogHulkReviewMediaFilesClosure2: Function0<ArrayList<GalleryData>> {
    override operator fun invoke(): ArrayList<GalleryData> = arrayListOf()
}
