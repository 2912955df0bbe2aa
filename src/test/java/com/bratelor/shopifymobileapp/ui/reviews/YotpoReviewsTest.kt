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

// The reviews with Yotpo: the product's reviews on its page and all of them,
// and a review written there, listed when the page opens again.
@RunWith(RobolectricTestRunner::class)
class YotpoReviewsTest : JobTest() {
    @Test
    fun reviewsAreListedAndAWrittenOneIsListedAgain() {
        servers.hulkMobile.enable("app", "yopto")
        val list = ShirtPages.list()
        val page = ShirtPages.oxfordShirt(list).window.decorView
        AppHost.waitForText({ page }, "Nice colour")
        page.findViewById<View>(R.id.tv_view_all_reviews).performClick()
        assertTrue(AppHost.texts(AppHost.showNext().window.decorView).contains("The navy is deeper than in the photos, which I like."))

        ShirtPages.writeReview(page)
        // The written review reached the server under the page's product.
        assertEquals("1001", servers.yotpoReviews.reviews.first()["product_id"].asString)

        // Opening the page again fetches the reviews anew, so the written review is listed.
        AppHost.waitForText({ ShirtPages.oxfordShirt(list).window.decorView }, "Crisp and smart")
    }
}
