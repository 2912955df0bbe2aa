package com.bratelor.shopifymobileapp.ui.reviews

import android.view.View
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.ui.productDetail.ShirtPages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The reviews with Stamped.io: the product's published reviews (not one held back) on its page and all of them,
// and a review written there, listed when the page opens again.
@RunWith(RobolectricTestRunner::class)
class StampedIOReviewsTest : JobTest() {
    @Test
    fun reviewsAreListedAndAWrittenOneIsListedAgain() {
        servers.hulkMobile.enable("app", "stampedIO")
        val list = ShirtPages.list()
        val page = ShirtPages.oxfordShirt(list).window.decorView
        AppHost.waitForText({ page }, "Comfortable")
        page.findViewById<View>(R.id.tv_view_all_reviews).performClick()
        val all = AppHost.texts(AppHost.showNext().window.decorView)
        // The full list shows only published reviews, so the held-back one must stay out.
        assertTrue(all.contains("Light and breathable for summer.") && !all.contains("Cheap watches"))

        ShirtPages.writeReview(page)
        // The stored review names the page's product.
        assertEquals("1001", servers.stampedIO.reviews.last()["productId"].asString)

        // Opening the page again fetches the reviews anew, so the written review is listed.
        AppHost.waitForText({ ShirtPages.oxfordShirt(list).window.decorView }, "Crisp and smart")
    }
}
