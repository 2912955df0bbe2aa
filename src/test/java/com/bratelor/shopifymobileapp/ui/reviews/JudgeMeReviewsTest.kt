package com.bratelor.shopifymobileapp.ui.reviews

import android.view.View
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.ui.productDetail.ShirtPages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The reviews with Judge.me: the product's reviews (Judge.me knows the product by its handle) on its page and all of
// them, and a review written there, listed when the page opens again; the first review of a product without reviews.
@RunWith(RobolectricTestRunner::class)
class JudgeMeReviewsTest : JobTest() {
    @Test
    fun reviewsAreListedAndAWrittenOneIsListedAgain() {
        servers.hulkMobile.enable("app", "judgeMe")
        val list = ShirtPages.list()
        val page = ShirtPages.oxfordShirt(list).window.decorView
        AppHost.waitForText({ page }, "Great everyday shirt")
        // The product has reviews, so the empty-state text must not show.
        assertFalse(AppHost.texts(page).contains("No reviews yet"))
        page.findViewById<View>(R.id.tv_view_all_reviews).performClick()
        assertTrue(AppHost.texts(AppHost.showNext().window.decorView).contains("Holds its shape after many washes."))

        ShirtPages.writeReview(page)
        // The stored review names the page's product: the Oxford Shirt here, and the Linen Shirt
        // in the test below.
        assertEquals("1001", servers.judgeMe.reviews.last()["product_external_id"].asString)

        // Opening the page again fetches the reviews anew, so the written review is listed.
        AppHost.waitForText({ ShirtPages.oxfordShirt(list).window.decorView }, "Crisp and smart")
    }

    @Test
    fun aFirstReviewIsWrittenOnAProductWithoutReviews() {
        servers.hulkMobile.enable("app", "judgeMe")
        val list = ShirtPages.list()
        AppHost.click(list, "Linen Shirt")
        val page = AppHost.showNext().window.decorView
        // The empty state shows, yet the page still offers the form for a first review.
        AppHost.waitForText({ page }, "No reviews yet")
        ShirtPages.writeReview(page)
        assertEquals("1002", servers.judgeMe.reviews.last()["product_external_id"].asString)
    }
}
