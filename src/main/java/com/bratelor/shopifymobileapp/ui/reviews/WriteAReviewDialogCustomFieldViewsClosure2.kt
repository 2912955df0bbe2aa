/*
 * Supplies a new empty ArrayList of HulkAppCustomFields on every call, so callers never share one
 * list.
 */
package com.bratelor.shopifymobileapp.ui.reviews

import com.bratelor.shopifymobileapp.repository.models.local.HulkAppCustomFields

internal object WriteAReviewDialogCustomFieldViewsClosure2: Function0<ArrayList<HulkAppCustomFields>> {
    override operator fun invoke() = arrayListOf<HulkAppCustomFields>()
}
