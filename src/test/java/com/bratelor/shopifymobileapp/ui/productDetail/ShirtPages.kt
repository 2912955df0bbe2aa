package com.bratelor.shopifymobileapp.ui.productDetail

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.bratelor.shopifymobileapp.AppHost

/** The catalogue's shirts as a user reaches them: from the launcher, the home's shirts, then a product's page. */
internal object ShirtPages {
    /** The shirts' list, from the launcher. */
    fun list(): View {
        AppHost.click(AppHost.toDashboard().window.decorView, "View all shirts")
        return AppHost.showNext().window.decorView
    }

    /** The Oxford Shirt's page, opened from the list. */
    fun oxfordShirt(list: View = list()): Activity {
        AppHost.click(list, "Oxford Shirt")
        return AppHost.showNext()
    }

    /** Types into the dialog's field as a user does. */
    fun type(dialog: Dialog, field: Int, text: String) {
        dialog.findViewById<TextView>(field).text = text
    }
}
