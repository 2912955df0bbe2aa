package com.bratelor.shopifymobileapp.ui.productDetail

import android.view.View
import android.webkit.WebView
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

// The product page with Hulk Product Options: a shirt's page shows its options form in the web view; adding to the cart
// asks the form for the chosen options, which the page's script hands to the app's bridge, and the shirt goes to the
// cart with them.
@RunWith(RobolectricTestRunner::class)
class ProductOptionsTest : JobTest() {
    /** What the page's script does on the app's submit_click: sends the chosen values and gives the answer to the bridge. */
    private fun submitOptions(form: WebView, page: String, chosen: String) {
        val http = HttpClient.newHttpClient()
        val submit = HttpRequest.newBuilder(URI.create(page).resolve("submit?" + URI.create(page).rawQuery))
            .POST(HttpRequest.BodyPublishers.ofString(chosen)).build()
        val answer = http.send(submit, HttpResponse.BodyHandlers.ofString()).body()
        val bridge = shadowOf(form).getJavascriptInterface("AndroidBridge")
        bridge.javaClass.getMethod("pushJSON", String::class.java).apply { isAccessible = true }.invoke(bridge, answer)
    }

    @Test
    fun theOptionsFormShowsAndTheShirtGoesToTheCartWithTheChosenOptions() {
        servers.hulkMobile.enable("app", "infiniteProductOptions")
        val product = ShirtPages.oxfordShirt()
        val form = product.findViewById<WebView>(R.id.poWebView)
        AppHost.settle(10) { form.visibility == View.VISIBLE }
        val page = shadowOf(form).lastLoadedUrl
        val html = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(page)).build(), HttpResponse.BodyHandlers.ofString()).body()
        assertTrue(html.contains("Engraving") && html.contains("Gold paper"))

        product.findViewById<View>(R.id.btn_add_to_cart).performClick()
        assertTrue(shadowOf(form).lastEvaluatedJavascript.contains("submit_click"))
        submitOptions(form, page, """{"Engraving": "ANNA", "Gift wrap": "Gold paper"}""")
        assertEquals("""{"Engraving":"ANNA","Gift wrap":"Gold paper"}""", servers.productOptions.submissions.single()["properties"].toString())

        // The cart holds the shirt with its options, priced by the app's server: $45.00 and $7.50 of options
        AppHost.settle(3)
        product.findViewById<View>(R.id.relativeLayoutMenu).performClick()
        val cartScreen = AppHost.showNext()
        val cart = cartScreen.window.decorView
        AppHost.waitForText({ cart }, "$52.50")
        assertTrue(AppHost.texts(cart).containsAll(listOf("Oxford Shirt", "Options", "$7.50")))
        val line = servers.productOptions.carts.last()["cart_data"].asJsonObject["cart"].asJsonObject["items"].asJsonObject["0"].asJsonObject
        assertEquals("ANNA", line["properties"].asJsonObject["Engraving"].asString)

        // The line's options in their dialog, shown again when the system recreates the screen (on rotation)
        cart.findViewById<View>(R.id.btnProductOption).performClick()
        AppHost.waitForText({ AppHost.dialog().window!!.decorView }, "ANNA")
        cartScreen.recreate()
        AppHost.settle(3)
        AppHost.waitForText({ AppHost.dialog().window!!.decorView }, "ANNA")
    }
}
