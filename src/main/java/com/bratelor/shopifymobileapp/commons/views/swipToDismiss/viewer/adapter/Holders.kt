/*
 * Pairs a page's PhotoView with its pager position for later lookup.
 */
package com.bratelor.shopifymobileapp.commons.views.swipToDismiss.viewer.adapter

import com.github.chrisbanes.photoview.PhotoView

class Holders(var v: PhotoView, var i: Int)
