/*
 * Reports whether video upload is offered: true only when the global hulkReviewDisplaySettings
 * exist and videoUploadLimit is above zero.
 */
package com.bratelor.shopifymobileapp.ui.reviews

import com.bratelor.shopifymobileapp.controller.BaseApplication

internal object WriteAReviewDialogDisplayVideoUploadClosure2: Function0<Boolean> {
    override operator fun invoke(): Boolean {
        // Copied to a local so the null check and limit read use one value; a limit of 0 gives
        // false, 2 gives true.
        val hulkReviewDisplaySettings = BaseApplication.hulkReviewDisplaySettings
        return hulkReviewDisplaySettings != null &&
                hulkReviewDisplaySettings.videoUploadLimit > 0
    }

}
