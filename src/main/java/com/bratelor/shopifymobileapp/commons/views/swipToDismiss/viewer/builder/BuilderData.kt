/*
 * Holds the settings for the swipe-to-dismiss media viewer. The context, media type, media edges
 * and image loader are fixed in the constructor. The start page, listeners, colours, padding,
 * overlay and feature flags are mutable fields with defaults that callers may change.
 */
package com.bratelor.shopifymobileapp.commons.views.swipToDismiss.viewer.builder

import android.content.Context
import android.graphics.Color
import android.view.View
import com.bratelor.shopifymobileapp.commons.views.swipToDismiss.listeners.OnDismissListener
import com.bratelor.shopifymobileapp.commons.views.swipToDismiss.listeners.OnImageChangeListener
import com.bratelor.shopifymobileapp.commons.views.swipToDismiss.loader.ImageLoader
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyMediaEdge

@Suppress("MemberVisibilityCanPrivate")
internal class BuilderData(

     val context: Context,
     var imageType:  String?,
     val images: ArrayList<ShopifyMediaEdge>,
     val imageLoader: ImageLoader,
){
     var startPosition: Int = 0
     var onDismissListener: OnDismissListener? = null
     var imageChangeListener: OnImageChangeListener? = null
     var backgroundColor: Int = Color.parseColor("#222222")
     var transitionView: View? = null
     /**
      * Four pixel padding values, all zero by default.
      */
     var containerPaddingPixels = IntArray(4)
     var imageMarginPixels: Int = 0
     var overlayView: View? = null
     /**
      * Hiding the status bar, zooming and swipe-to-dismiss are all on unless a caller turns them
      * off.
      */
     var shouldStatusBarHide: Boolean = true
     var isZoomingAllowed: Boolean = true
     var isSwipeToDismissAllowed: Boolean = true


}
