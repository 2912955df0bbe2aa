/*
 * Zooms a photo view back to its smallest allowed scale, optionally animated.
 */
package com.bratelor.shopifymobileapp.commons.views.swipToDismiss.common.extensions

import com.github.chrisbanes.photoview.PhotoView

fun PhotoView.resetScale(animate: Boolean) {
    setScale(minimumScale, animate)
}
