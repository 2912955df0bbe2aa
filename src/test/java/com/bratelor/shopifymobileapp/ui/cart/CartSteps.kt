package com.bratelor.shopifymobileapp.ui.cart

import android.app.Activity
import android.view.View
import android.webkit.WebView
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.R
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

// Puts an Oxford Shirt (size S) in the cart from the home's featured collection, as a shopper does, and comes back
// to the dashboard.
internal fun addOxfordShirt(dashboard: Activity) {
    AppHost.click(dashboard.window.decorView, "View all shirts")
    val list = AppHost.showNext()
    AppHost.click(list.window.decorView, "Oxford Shirt")
    val product = AppHost.showNext()
    AppHost.waitForText({ product.window.decorView }, "$45.00")
    product.findViewById<View>(R.id.btn_add_to_cart).performClick()
    AppHost.waitForText({ product.window.decorView }, "Added to cart")
    AppHost.back(product, list)
    AppHost.back(list, dashboard)
}

/**
 * The shopper's browser on the invoice page the web view loads (Robolectric's WebView loads none): the page, its
 * form posted as filled in (pays), and the page it leads to reported to the app's WebViewClient. The page's text.
 */
internal fun payTheInvoice(webView: WebView): String {
    val shadow = shadowOf(webView)
    val html = URL(shadow.lastLoadedUrl).readText()
    val action = Regex("<form method=\"post\" action=\"([^\"]+)\"").find(html)!!.groupValues[1]
    val email = Regex("name=\"email\" value=\"([^\"]*)\"").find(html)!!.groupValues[1]
    val pay = URL(action).openConnection() as HttpURLConnection
    pay.requestMethod = "POST"
    pay.doOutput = true
    pay.outputStream.use { it.write("email=${URLEncoder.encode(email, "UTF-8")}".toByteArray()) }
    pay.inputStream.close()
    shadow.webViewClient.doUpdateVisitedHistory(webView, pay.url.toString(), false)
    shadow.webViewClient.onPageFinished(webView, pay.url.toString())
    AppHost.settle(3)
    return html
}
