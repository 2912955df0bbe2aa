package com.bratelor.shopifymobileapp.commons.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.hideKeyboard

/**
 * Shows a blocking, transparent-backed progress dialog over the Activity and hides it again.
 */
class ProgressUtil(var context: Activity) {
    private var dialog: Dialog? = null
    fun hide() {
        // cancel dismisses the dialog; if show was never called, this does nothing.
        if (dialog != null && dialog!!.isShowing()) dialog!!.cancel()
    }

    val isShowing: Boolean
        get() = if (dialog != null) dialog!!.isShowing() else false

    fun show() {
        // Any dialog already showing is closed first, so only one is ever visible.
        hide()
        dialog = Dialog(context)
        dialog?.apply {
            setContentView(R.layout.progress_dialog_view)
            setCancelable(false)
            val window = dialog?.getWindow()!!
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
        // Hides the keyboard so it does not cover the dialog.
        context.hideKeyboard()
    }
}
