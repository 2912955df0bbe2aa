package com.bratelor.shopifymobileapp.commons.views.mediaPicker

import android.content.Context

// A two-button message dialog; the click callback gets 1 for the positive button and 0 for the negative one
class AlertDialog(
    private val context: Context,
    private val title: String,
    private val message: String,
    private val positiveText: String,
    private val negativeText: String,
    private val click: (Int) -> Unit
) {
    private var dialog: androidx.appcompat.app.AlertDialog? = null

    fun openDialog() {
        dialog = androidx.appcompat.app.AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveText) { _, _ -> click(1) }
            .setNegativeButton(negativeText) { _, _ -> click(0) }
            .show()
    }

    fun finishDialog() {
        dialog?.dismiss()
        dialog = null
    }
}
