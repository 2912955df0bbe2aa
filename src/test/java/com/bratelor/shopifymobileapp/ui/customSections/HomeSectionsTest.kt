package com.bratelor.shopifymobileapp.ui.customSections

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.viewpager.widget.ViewPager
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

// The home sections that read the store, against the replacement Shopify store; one section of each type of the
// config's home, and the form builder's form (the replacement Hulk Form Builder keeps what the page posts).
@RunWith(RobolectricTestRunner::class)
class HomeSectionsTest : JobTest() {
    @Test
    fun theSectionsShowTheStoreAndAnOpenedProductIsRecentlyViewed() {
        // The merchant hides the vendor (compare prices stay on) and shows the logo list as a slider without a colour
        servers.hulkMobile.config().getAsJsonArray("collection")[0].asJsonObject["data"].asJsonObject.addProperty("show_vendor", false)
        servers.hulkMobile.config().getAsJsonArray("home").map { it.asJsonObject }
            .single { it["type"].asString == "Logo List" }["data"].asJsonObject.addProperty("view_type", "slider")
        val home = AppHost.toDashboard().window.decorView
        // Featured product: read from the store by its id
        AppHost.waitForText({ home }, "Chino Trousers")
        val shown = AppHost.texts(home)
        assertTrue(shown.toString(), shown.containsAll(listOf("$65.00", "$80.00", "Oxford Shirt", "Denim Shirt",
            "Shirts", "Trousers", "Accessories", "Spring lookbook", "Caring for wool")))
        assertTrue(servers.shopify.documents.any { "gid://shopify/Product/1005" in it })
        assertTrue("Recently viewed" !in shown)

        AppHost.click(home, "Linen Shirt")
        val product = AppHost.showNext().window.decorView
        AppHost.waitForText({ product }, "$52.00")

        // The home's Recently viewed section now shows the opened product beside the featured collection's card
        AppHost.waitForText({ home }, "Recently viewed")
        assertEquals(2, AppHost.texts(home).count { it == "Linen Shirt" })
        assertTrue("Bratelor" !in AppHost.texts(home.findViewById(R.id.slider_layout)))
        assertTrue(AppHost.texts(home).contains("Our brands"))
    }

    @Test
    fun everySectionTypeShowsAndTheSlideOpensItsCollection() {
        servers.hulkMobile.enable("app", "formBuilder")
        val home = AppHost.toDashboard().window.decorView
        // Flash text, both countdown timers, Logo List, Social media and the form builder by their texts
        val shown = AppHost.texts(home)
        assertTrue(shown.toString(), shown.containsAll(listOf("Free returns within 30 days", "Summer sale", "Weekend deal",
            "Shop the deal", "Days", "Our brands", "Find us online", "Contact us", "Open the form")))
        // Slideshow, Offer carousel, Trust badge and Video by their views
        listOf(R.id.top_slider_pager, R.id.imageViewOfferBanner, R.id.iv_trust_badge, R.id.videoView)
            .forEach { assertNotNull(home.findViewById<View>(it)) }
        // The offer popup, once the home has shown for seven seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        AppHost.waitForText({ AppHost.dialog().window!!.decorView }, "10% off your first order")

        // The slide opens the collection it names
        home.findViewById<ViewPager>(R.id.top_slider_pager).getChildAt(0).performClick()
        val shirts = AppHost.showNext().window.decorView
        AppHost.waitForText({ shirts }, "Oxford Shirt")
    }

    @Test
    fun theFormBuilderSectionOpensTheFormWhoseSubmissionIsKept() {
        servers.hulkMobile.enable("app", "formBuilder")
        AppHost.click(AppHost.toDashboard().window.decorView, "Open the form")
        val form = shadowOf(AppHost.showNext().findViewById<WebView>(R.id.mWebView)).lastLoadedUrl
        assertEquals(servers.base + "form-builder/forms/contact", form)
        // The shopper fills in the page's form in the web view, which posts it
        val post = URL(form).openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write("name=Ada&email=ada%40example.com&message=Is+the+linen+shirt+lined%3F".toByteArray()) }
        assertTrue(post.inputStream.bufferedReader().readText().contains("we will write back within a day"))
        assertEquals(mapOf("form" to "contact", "name" to "Ada", "email" to "ada@example.com",
            "message" to "Is the linen shirt lined?"), servers.formBuilder.submissions.single())
    }

    @Test
    fun sectionsWhoseOptionalSettingsTheMerchantLeftOutStillShow() {
        val config = servers.hulkMobile.config()
        val home = config["home"].deepCopy()
        val sections = config.getAsJsonArray("home").map { it.asJsonObject["data"].asJsonObject }
        // The slideshow's pager colour without its active colour, the grid of four without a count a row, and the
        // timer without its end date
        sections.first { it.has("slider_image_type") }.addProperty("pager_color", "#FF0000")
        sections.first { it.has("items_per_row") }.remove("items_per_row")
        sections.first { it["layout"]?.asString == "without_image" }.apply {
            remove("end_date")
            addProperty("auto_hide", false)
        }
        try {
            val shown = AppHost.texts(AppHost.toDashboard().window.decorView)
            assertTrue(shown.toString(), shown.containsAll(listOf("Oxford Shirt", "Denim Shirt", "Weekend deal")))
        } finally {
            config.add("home", home)
        }
    }
}
