/*
 * Exercises Hulk product reviews on a shirt's product page opened through ShirtPages, against a
 * fake reviews server that records questions, reviews and votes. The first test reads the reviews
 * and questions, submits a question and a review, and reopens the product to see the new review.
 * The second test signs in from a helpful tap and checks that the counts shown and the vote the
 * server stored agree. Each test switches the reviews app on in the plan before opening any
 * screen.
 */
package com.bratelor.shopifymobileapp.ui.reviews

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.ui.productDetail.ShirtPages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

// The reviews with Hulk Product Reviews: the product page's reviews and all of them, a review written (the form refuses
// a missing name) and listed again, a question asked from the questions tab; a review marked helpful by a customer (a
// guest is sent to log in first), whose one vote the server counts and moves when it becomes "not helpful".
@RunWith(RobolectricTestRunner::class)
class HulkReviewsTest : JobTest() {
    @Test
    fun reviewsAreListedAWrittenOneIsListedAgainAndAQuestionIsAsked() {
        servers.hulkMobile.enable("app", "productReviewsByHulkapps")
        val list = ShirtPages.list()
        // The product is opened from this list, which is kept so the same product can be opened
        // again at the end.
        val page = ShirtPages.oxfordShirt(list).window.decorView
        AppHost.waitForText({ page }, "Good shirt")

        page.findViewById<View>(R.id.tv_view_all_reviews).performClick()
        val all = AppHost.showNext().window.decorView
        listOf("Good shirt", "Fits perfectly", "Washes well, a little long in the sleeves.").forEach { AppHost.waitForText({ all }, it) }
        // Switching to the questions tab shows the stored question before a new one is asked.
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
        // The server keeps each submitted question; the last one must carry the text that was
        // typed.
        assertEquals("Is the collar button-down?", servers.hulkReviews.questions.last()["question"].asString)

        page.findViewById<View>(R.id.tv_write_review).performClick()
        val form = AppHost.dialog()
        ShirtPages.type(form, R.id.et_email, "kim@example.com")
        ShirtPages.type(form, R.id.et_title, "Sharp collar")
        ShirtPages.type(form, R.id.et_message, "Keeps its shape all day.")
        // This first submit has no name, so the form refuses it with a toast instead of sending
        // it.
        AppHost.click(form.window!!.decorView, "Submit a review")
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast())
        ShirtPages.type(form, R.id.et_name, "Kim Lee")
        // The store's custom field: its label, then its box
        (form.findViewById<ViewGroup>(R.id.list_custom_fields).getChildAt(1) as TextView).text = "L"
        AppHost.click(form.window!!.decorView, "Submit a review")
        AppHost.waitForText({ page }, "Thank you for submitting a review!")
        // The server's last review carries the title that was typed, so the second submit went
        // through.
        assertEquals("Sharp collar", servers.hulkReviews.reviews.last()["title"].asString)

        // Opening the product again from the same list loads its reviews afresh, now including the
        // one just written.
        val again = ShirtPages.oxfordShirt(list).window.decorView
        AppHost.waitForText({ again }, "Sharp collar")
    }

    @Test
    fun aCustomersHelpfulVoteCountsOnceAndShows() {
        servers.hulkMobile.enable("app", "productReviewsByHulkapps")
        val page = ShirtPages.oxfordShirt().window.decorView
        AppHost.waitForText({ page }, "Good shirt")
        page.findViewById<View>(R.id.tv_view_all_reviews).performClick()
        val all = AppHost.showNext()
        val reviews = all.findViewById<RecyclerView>(R.id.rvReviews)
        // A fresh lookup on each call finds the Good shirt row among the rows laid out at that
        // moment.
        fun row() = (0 until reviews.childCount).map { reviews.getChildAt(it) }.first { AppHost.find(it, "Good shirt") != null }

        // As a guest, tapping helpful opens the login screen instead of voting.
        row().findViewById<View>(R.id.tv_helpful).performClick()
        val login = AppHost.showNext()
        login.findViewById<TextView>(R.id.et_email).text = "ada@example.com"
        login.findViewById<TextView>(R.id.et_password).text = "lovelace1815"
        login.findViewById<View>(R.id.btn_login).performClick()
        // The login screen finishing signals a successful sign-in; going back returns to the
        // all-reviews screen, where the vote is then tapped again.
        AppHost.settle(15) { login.isFinishing }
        AppHost.back(login, all)

        row().findViewById<View>(R.id.tv_helpful).performClick()
        AppHost.settle(5) { row().findViewById<TextView>(R.id.tv_helpful).text.toString() == "1" }
        assertEquals("1", row().findViewById<TextView>(R.id.tv_helpful).text.toString())
        // The server keeps one vote per customer for review 102, keyed by customer id, with true
        // meaning helpful.
        assertEquals(mapOf("8001" to true), servers.hulkReviews.votes["reviews/102"])

        row().findViewById<View>(R.id.tv_not_helpful).performClick()
        AppHost.settle(5) { row().findViewById<TextView>(R.id.tv_not_helpful).text.toString() == "1" }
        // Switching to not helpful replaces the vote, so helpful drops back to 0 instead of both
        // counts showing 1.
        assertEquals("0" to "1", row().findViewById<TextView>(R.id.tv_helpful).text.toString() to
            row().findViewById<TextView>(R.id.tv_not_helpful).text.toString())
        // The same customer's single stored vote is now false rather than a second entry.
        assertEquals(mapOf("8001" to false), servers.hulkReviews.votes["reviews/102"])
    }
}
