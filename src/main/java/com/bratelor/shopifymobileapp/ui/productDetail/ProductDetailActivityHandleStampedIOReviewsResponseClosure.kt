package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.SIOResult
import kotlin.jvm.internal.Lambda

// Matches Stamped.io results whose review state is set and not positive.
internal object ProductDetailActivityHandleStampedIOReviewsResponseClosure : Lambda<Boolean>(1), (SIOResult) -> Boolean {
    override fun invoke(it: SIOResult): Boolean {
        // A missing review or a null reviewState never matches. Only zero or negative states do.
        return null != it.review?.reviewState && it.review?.reviewState!! <= 0
    }
}
