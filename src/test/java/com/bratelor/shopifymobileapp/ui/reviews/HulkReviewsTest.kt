package com.bratelor.shopifymobileapp.ui.reviews

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.ui.productDetail.ShirtPages
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

// J27 with Hulk Product Reviews: the product page's reviews and all of them, a review written (the form refuses a
// missing name) and listed again, a question asked from the questions tab.
@RunWith(RobolectricTestRunner::class)
class HulkReviewsTest {
    companion object {
        private lateinit var servers: AppHost.Backends

        @BeforeClass @JvmStatic
        fun startServers() {
            servers = AppHost.startServers()
        }

        @AfterClass @JvmStatic
        fun stopServers() = servers.stop()
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun reviewsAreListedAWrittenOneIsListedAgainAndAQuestionIsAsked() {
        servers.hulkMobile.enable("app", "productReviewsByHulkapps")
        val list = ShirtPages.list()
        val page = ShirtPages.oxfordShirt(list).window.decorView
        AppHost.waitForText({ page }, "Good shirt")

        page.findViewById<View>(R.id.tv_view_all_reviews).performClick()
        val all = AppHost.showNext().window.decorView
        assertTrue(AppHost.texts(all).containsAll(listOf("Good shirt", "Fits perfectly", "Washes well, a little long in the sleeves.")))
        AppHost.click(all, "Questions & Answers")
        AppHost.waitForText({ all }, "Q: Does it shrink in the wash?")
        AppHost.click(all, "Write a question")
        AppHost.backToPrevious()
        val question = AppHost.dialog()
        ShirtPages.type(question, R.id.etName, "Sam")
        ShirtPages.type(question, R.id.etEmail, "sam@example.com")
        ShirtPages.type(question, R.id.etQuestion, "Is the collar button-down?")
        question.findViewById<View>(R.id.buttonSubmit).performClick()
        AppHost.waitForText({ page }, "Thank you for submitting a question!")
        assertEquals("Is the collar button-down?", servers.hulkReviews.questions.last()["question"].asString)

        page.findViewById<View>(R.id.tv_write_review).performClick()
        val form = AppHost.dialog()
        ShirtPages.type(form, R.id.et_email, "kim@example.com")
        ShirtPages.type(form, R.id.et_title, "Sharp collar")
        ShirtPages.type(form, R.id.et_message, "Keeps its shape all day.")
        AppHost.click(form.window!!.decorView, "Submit a review")
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast())
        ShirtPages.type(form, R.id.et_name, "Kim Lee")
        // The store's custom field: its label, then its box
        (form.findViewById<ViewGroup>(R.id.list_custom_fields).getChildAt(1) as TextView).text = "L"
        AppHost.click(form.window!!.decorView, "Submit a review")
        AppHost.waitForText({ page }, "Thank you for submitting a review!")
        assertEquals("Sharp collar", servers.hulkReviews.reviews.last()["title"].asString)

        val again = ShirtPages.oxfordShirt(list).window.decorView
        AppHost.waitForText({ again }, "Sharp collar")
    }
}
