/*
 * Enables the size chart integration, opens the Oxford Shirt's page, taps its size chart link once
 * it is visible and checks the HTML handed to the dialog's web view.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import android.view.View
import android.webkit.WebView
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The product page with Kiwi Size Chart: the size chart of a shirt opens from its page.
@RunWith(RobolectricTestRunner::class)
class SizeChartTest : JobTest() {
    @Test
    fun theSizeChartOpensFromTheProductPage() {
        servers.hulkMobile.enable("app", "kiwiApp")
        val product = ShirtPages.oxfordShirt()
        val sizeChart = product.findViewById<View>(R.id.ivSizeLink)
        // The tap waits until the link is visible.
        AppHost.settle(10) { sizeChart.visibility == View.VISIBLE }
        sizeChart.performClick()
        AppHost.settle(1)

        val chart = AppHost.dialog().findViewById<WebView>(R.id.web_description)
        // Robolectric's WebView shadow records the data passed to loadDataWithBaseURL, so the
        // chart's table header is looked for in that HTML rather than in rendered text.
        assertTrue(shadowOf(chart).lastLoadDataWithBaseURL.data.contains("<th>Chest (cm)</th>"))
    }
}
