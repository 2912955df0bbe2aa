/*
 * Single callback with no arguments, so a lambda can stand in.
 */
package com.bratelor.shopifymobileapp.commons.views.swipToDismiss.listeners

fun interface OnDismissListener {
    fun onDismiss()
}
