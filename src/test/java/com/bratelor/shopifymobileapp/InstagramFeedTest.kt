package com.bratelor.shopifymobileapp

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The home's Instagram feed section shows the posts the Hulk Mobile server holds, up to the section's limit.
@RunWith(RobolectricTestRunner::class)
class InstagramFeedTest : JobTest() {
    @Test
    fun theFeedSectionShowsThePostsOfTheServer() {
        servers.hulkMobile.enable("app", "instagramFeed")
        val dashboard = AppHost.toDashboard()
        AppHost.waitForText({ dashboard.window.decorView }, "Follow us")
        val feed = dashboard.findViewById<RecyclerView>(R.id.rv_insta)
        // The feed loads after the section title, so this waits up to 10 for its first items.
        AppHost.settle(10) { (feed.adapter?.itemCount ?: 0) > 0 }

        // Five posts on the server, four (insta_media_limit) shown: an image, then an album with its icon.
        assertEquals(4, feed.adapter!!.itemCount)
        // Lets the list lay out its rows; getChildAt returns only rows that have been laid out.
        AppHost.settle(1)
        val icons = (0 until 2).map { feed.getChildAt(it).findViewById<View>(R.id.instagram_media_icon).visibility }
        assertEquals(listOf(View.GONE, View.VISIBLE), icons)

        feed.getChildAt(0).findViewById<View>(R.id.card_instagram).performClick()
        val profile = AppHost.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, profile.action)
        // The tap opens the account as a view intent in the _u/ form of the Instagram link.
        assertEquals("http://instagram.com/_u/demostore", profile.dataString)
    }
}
