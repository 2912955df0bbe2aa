/*
 * Reports whether verified display is enabled in the shared review settings, and returns false
 * when the settings are absent.
 */
package com.bratelor.shopifymobileapp.ui.reviews.adapters

import com.bratelor.shopifymobileapp.controller.BaseApplication

internal object BottomSheetReviewsAdapterDisplayVerifyClosure2 : () -> Boolean {
    override fun invoke(): Boolean = BaseApplication.hulkReviewDisplaySettings?.isVerifiedEnabled
        ?: false
}
