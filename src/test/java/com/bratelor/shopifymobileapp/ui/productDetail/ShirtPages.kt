package com.bratelor.shopifymobileapp.ui.productDetail

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.R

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
        // Sets the text directly, without key events; the field's text-change listeners still run.
        dialog.findViewById<TextView>(field).text = text
    }

    /** Writes a review in the page's review form as a user does, and waits for the page's confirmation. */
    fun writeReview(page: View) {
        // Fills every field of the form; the wait means the caller gets the page only after the
        // confirmation shows.
        page.findViewById<View>(R.id.tv_write_review).performClick()
        val form = AppHost.dialog()
        type(form, R.id.et_name, "Ravi Nair")
        type(form, R.id.et_email, "ravi@example.com")
        type(form, R.id.et_title, "Crisp and smart")
        type(form, R.id.et_message, "Wears well to the office.")
        form.findViewById<View>(R.id.btn_submit_review).performClick()
        AppHost.waitForText({ page }, "Review submitted successfully")
    }
}
