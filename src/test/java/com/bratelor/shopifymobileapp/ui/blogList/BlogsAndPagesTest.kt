/*
 * Follows links from the home screen to the blog list, an article and a store page. It checks what
 * each WebView was asked to load and which store API calls were made. Robolectric's WebView
 * renders nothing, so the checks read the shadow's last loaded URL or the data passed to
 * loadDataWithBaseURL.
 */
package com.bratelor.shopifymobileapp.ui.blogList

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The store's blog and its articles, and a page of the store.
@RunWith(RobolectricTestRunner::class)
class BlogsAndPagesTest : JobTest() {
    /**
     * Collects every view in the tree that has the given id, depth first, including the view
     * passed in. findViewById would stop at the first match, but the home banners share one id.
     */
    private fun views(view: View, id: Int): List<View> =
        (if (view.id == id) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it), id) } } ?: emptyList())

    @Test
    fun theBlogListsItsArticlesAnArticleAndAPageOpen() {
        val home = AppHost.toDashboard().window.decorView
        AppHost.click(home, "All articles")
        val blog = AppHost.showNext().window.decorView
        // Waits for an article title, so the list has loaded before its texts are read.
        AppHost.waitForText({ blog }, "Inside our workshop")
        assertTrue(AppHost.texts(blog).containsAll(listOf("From the journal", "Spring lookbook", "Caring for wool")))
        AppHost.click(blog, "Caring for wool")
        val article = AppHost.showNext().findViewById<WebView>(R.id.mWebView)
        // An article opened from the blog list loads its web URL into mWebView.
        assertEquals("https://demo-store.myshopify.com/blogs/news/caring-for-wool", shadowOf(article).lastLoadedUrl)

        // The home's banners: one opens an article with its text, one the store's "About us" page
        val banners = views(home, R.id.imageViewBanner)
        // The first banner opens an article screen. That screen fetches the article from the store
        // API and loads the body as HTML data, not as a URL. settle waits until that data has been
        // set.
        banners[0].performClick()
        val text = AppHost.showNext().findViewById<WebView>(R.id.webView)
        AppHost.settle(5) { shadowOf(text).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(text).lastLoadDataWithBaseURL.data.contains("lead our spring lookbook"))
        assertTrue(servers.shopify.calls.contains("GET blogs/5001/articles/7001.json"))

        // The second banner opens the page screen, which loads the page URL and shows the page
        // title.
        banners[1].performClick()
        val page = AppHost.showNext()
        assertEquals("https://demo-store.myshopify.com/pages/about-us", shadowOf(page.findViewById<WebView>(R.id.mWebView)).lastLoadedUrl)
        assertTrue(AppHost.texts(page.window.decorView).contains("About us"))
    }
}
