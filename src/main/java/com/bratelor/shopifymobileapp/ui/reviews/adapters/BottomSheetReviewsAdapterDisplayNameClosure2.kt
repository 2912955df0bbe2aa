/*
 * Reports the display settings' name flag, and returns false when the settings or the flag are
 * missing.
 */
package com.bratelor.shopifymobileapp.ui.reviews.adapters

import com.bratelor.shopifymobileapp.controller.BaseApplication

internal object BottomSheetReviewsAdapterDisplayNameClosure2 : () -> Boolean {
    override fun invoke(): Boolean = BaseApplication.hulkReviewDisplaySettings?.displaySettings?.name
        ?: false
}
