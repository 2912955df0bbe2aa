/*
 * Subscribes twice with one e-mail to a back-in-stock alert on the shirt's sold-out L size. The
 * first request is stored with the variant's id and confirmed; the second is refused and still
 * leaves one stored intent.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import android.view.View
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The back-in-stock alert with Restock Rocket: on the sold-out size of a shirt, an e-mail intent is stored and
// confirmed; the same intent again is refused as already subscribed.
@RunWith(RobolectricTestRunner::class)
class RestockRocketTest : JobTest() {
    private fun subscribe(product: android.app.Activity, email: String) {
        product.findViewById<View>(R.id.btn_restock).performClick()
        val popup = AppHost.dialog()
        // The tab at index 1, the second one, is selected before the e-mail is typed and sent.
        popup.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        ShirtPages.type(popup, R.id.et_email, email)
        popup.findViewById<View>(R.id.btn_notify).performClick()
    }

    @Test
    fun anIntentOnASoldOutSizeIsStoredOnceForAnEmail() {
        servers.hulkMobile.enable("app", "restockRocketApp")
        val product = ShirtPages.oxfordShirt()
        val page = product.window.decorView
        AppHost.click(page, "L")
        AppHost.waitForText({ page }, "Out Of Stock")

        subscribe(product, "ada@example.com")
        AppHost.waitForText({ page }, "Thank you! We will notify you when the product is available.")
        // Variant 3003 is the L size chosen above; the stored intent carries the selected size's
        // id, not the product's.
        assertEquals("3003", servers.restockRocket.intents.single()["intent"].asJsonObject["shopify_variant_id"].asString)

        subscribe(product, "ada@example.com")
        AppHost.waitForText({ page }, "You are already subscribed to this product")
        // Still one intent: the duplicate is refused without a second record being stored.
        assertEquals(1, servers.restockRocket.intents.size)
    }
}
