/*
 * Reports whether helpful votes are enabled in BaseApplication's review settings, and returns
 * false when the settings are absent.
 */
package com.bratelor.shopifymobileapp.ui.reviews.adapters

import com.bratelor.shopifymobileapp.controller.BaseApplication

internal object BottomSheetReviewsAdapterDisplayHelpfulViewsClosure2 : () -> Boolean {
    override fun invoke(): Boolean = BaseApplication.hulkReviewDisplaySettings?.isHelpfulEnabled
        ?: false
}
