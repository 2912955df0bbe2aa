package com.bratelor.shopifymobileapp.ui.productDetail

import android.view.View
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The back-in-stock alert with Restock Master: on the sold-out size of a shirt, an alert for an e-mail is stored and
// confirmed; the same alert again is answered as already subscribed.
@RunWith(RobolectricTestRunner::class)
class RestockMasterTest : JobTest() {
    /**
     * Opens the alert popup, fills its e-mail field and sends it; the answer is shown on the
     * product page.
     */
    private fun subscribe(product: android.app.Activity, email: String) {
        product.findViewById<View>(R.id.btn_restock).performClick()
        val popup = AppHost.dialog()
        ShirtPages.type(popup, R.id.et_email, email)
        popup.findViewById<View>(R.id.btn_notify).performClick()
    }

    @Test
    fun anAlertOnASoldOutSizeIsStoredOnceForAnEmail() {
        servers.hulkMobile.enable("app", "restockApp")
        val product = ShirtPages.oxfordShirt()
        val page = product.window.decorView
        AppHost.click(page, "L")
        // Waiting for "Out Of Stock" makes sure the choice of L has applied before its alert is
        // opened.
        AppHost.waitForText({ page }, "Out Of Stock")

        subscribe(product, "ada@example.com")
        AppHost.waitForText({ page }, "You will be notified when this product is back in stock.")
        // The alert is stored for the chosen variant, not for the product.
        assertEquals("3003", servers.restock.notifiers.single()["variant_id"].asString)

        subscribe(product, "ada@example.com")
        AppHost.waitForText({ page }, "You have already subscribed for this product.")
        // The repeat is answered as already subscribed and leaves the server with one record.
        assertEquals(1, servers.restock.notifiers.size)
    }
}
