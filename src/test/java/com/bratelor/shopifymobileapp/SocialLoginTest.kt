package com.bratelor.shopifymobileapp

import android.webkit.WebView
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

// Login with Google through the Hulk Mobile web flow: the login page logs the user Google knows in to the store
// and posts the customer's token to the app's JS interface; the app reads the customer and is logged in.
@RunWith(RobolectricTestRunner::class)
class SocialLoginTest : JobTest() {
    /**
     * What the web view does with the page it loaded (under Robolectric a WebView runs no script): it reads the page
     * and runs its script, which posts its message to the JS interface that the app registered.
     */
    private fun runPage(webView: WebView) {
        // Reads the page over HTTP from the web view's URL and takes the argument of
        // postMessage(JSON.stringify(...)).
        val page = URL(webView.url).readText()
        val message = Regex("""postMessage\(JSON\.stringify\((.*)\)\);""").find(page)!!.groupValues[1]
        val handler = shadowOf(webView).getJavascriptInterface("socialMediaMessageHandler")
        // Parsing and printing the argument gives the JSON text that JSON.stringify would pass.
        // The interface is the app's own object, so its method is found and called by reflection.
        handler.javaClass.getMethod("postMessage", String::class.java)
            .invoke(handler, JsonParser.parseString(message).toString())
    }

    @Test
    fun theLoginPagePostsTheStoresTokenAndTheCustomerIsLoggedIn() {
        servers.hulkMobile.enable("settings", "socialMedia")
        // The user that the Google step of the flow reports as signed in.
        servers.hulkMobile.signedInAt("google", "grace@example.com", "Grace", "Hopper")
        val dashboard = AppHost.toDashboard()
        AppHost.tapBottomMenu(dashboard, "Account")
        AppHost.click(dashboard.findViewById(R.id.fragmentContainerView), "Login")
        val login = AppHost.showNext()

        AppHost.click(login.window.decorView, "Continue with Google")
        val webView = login.findViewById<WebView>(R.id.social_web_view2)
        // The flow's URL names the store's myshopify domain and the Android device type.
        assertTrue(webView.url!!.endsWith("hmba/auth/google?shopify_domain=demo-store.myshopify.com&device_type=Android"))
        runPage(webView)
        AppHost.settle(15) { login.isFinishing }
        AppHost.back(login, dashboard)

        val account = AppHost.texts(dashboard.findViewById(R.id.fragmentContainerView))
        assertTrue(account.toString(), account.containsAll(listOf("Grace Hopper", "grace@example.com")))
        // The login created the customer in the store with the surname that Google gave.
        assertEquals("Hopper", servers.shopify.customers.customer("grace@example.com").get().lastName)
    }
}
