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
    // The product has to be loaded before adding; with no size chosen, the S variant is added.
    AppHost.waitForText({ product.window.decorView }, "$45.00")
    product.findViewById<View>(R.id.btn_add_to_cart).performClick()
    AppHost.waitForText({ product.window.decorView }, "Added to cart")
    // Back in order, product then list, so the dashboard is shown again.
    AppHost.back(product, list)
    AppHost.back(list, dashboard)
}

/**
 * The shopper's part in the web view's page (a checkout, or a draft order's invoice), which Robolectric's WebView
 * doesn't load: the browser loads the page the app gave it (with its headers), posts the page's form and follows it
 * to the page it leads to, whose address the web view reports to the app's WebViewClient. The page's text, and where
 * it ended.
 */
internal fun payOnTheCheckoutPage(webView: WebView): Pair<String, String> {
    val shadow = shadowOf(webView)
    // The web view's headers go on the request so the server sees the page asked for as the app
    // asked for it.
    val page = URL(shadow.lastLoadedUrl).openConnection() as HttpURLConnection
    shadow.lastAdditionalHttpHeaders?.forEach { (name, value) -> page.setRequestProperty(name, value) }
    val html = page.inputStream.bufferedReader().readText()
    // Fails the test if the page has no form; the action is where the payment posts.
    val action = Regex("<form method=\"post\" action=\"([^\"]+)\"").find(html)!!.groupValues[1]
    val email = Regex("name=\"email\" value=\"([^\"]*)\"").find(html)!!.groupValues[1]
    val pay = URL(action).openConnection() as HttpURLConnection
    pay.requestMethod = "POST"
    pay.doOutput = true
    // The e-mail is sent form-encoded, as the page's own field.
    pay.outputStream.use { it.write("email=${URLEncoder.encode(email, "UTF-8")}".toByteArray()) }
    // Reading the response completes the post and its redirects, so the connection's url is the
    // final page.
    pay.inputStream.close()
    val done = pay.url.toString()
    // The history update comes before page finished, the order a real web view reports them in.
    shadow.webViewClient.doUpdateVisitedHistory(webView, done, false)
    shadow.webViewClient.onPageFinished(webView, done)
    // Gives the app's work after the page finished up to 3 to run.
    AppHost.settle(3)
    return html to done
}
