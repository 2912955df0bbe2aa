/*
 * Single callback given an Int position, so a lambda can stand in.
 */
package com.bratelor.shopifymobileapp.commons.views.swipToDismiss.listeners

fun interface OnImageChangeListener {
    fun onImageChange(position: Int)
}
