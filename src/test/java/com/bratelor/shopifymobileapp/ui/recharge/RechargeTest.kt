package com.bratelor.shopifymobileapp.ui.recharge

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

// J26: Recharge subscriptions against the replacement Recharge server: the one-time or subscribe choice on a product
// page.
@RunWith(RobolectricTestRunner::class)
class RechargeTest {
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

    // From the home page's Accessories to the product of that title, scrolling the list as a user would.
    private fun openAccessory(dashboard: Activity, title: String): Activity {
        AppHost.click(dashboard.window.decorView, "Accessories")
        val list = AppHost.showNext().findViewById<RecyclerView>(R.id.rv_product_list)
        AppHost.settle(5) { list.adapter?.itemCount == 22 }
        for (position in 0 until list.adapter!!.itemCount) {
            if (AppHost.find(list, title) != null) break
            list.scrollToPosition(position)
            AppHost.settle(1)
        }
        AppHost.click(list, title)
        return AppHost.showNext()
    }

    @Test
    fun aProductOffersOneTimeOrSubscriptionAndTheChosenPlanGoesIntoTheCart() {
        servers.hulkMobile.enable("app", "recharge")
        val dashboard = AppHost.toDashboard()
        val product = openAccessory(dashboard, "Merino Socks")
        AppHost.waitForText({ product.window.decorView }, "$18.00")
        product.findViewById<View>(R.id.btn_add_to_cart).performClick()
        AppHost.settle(3)

        val plans = AppHost.dialog().window!!.decorView
        assertTrue(AppHost.texts(plans).containsAll(listOf("One-time purchase", "$18.00", "Delivered every month",
            "$16.20", "Delivered every 2 months", "$15.30")))
        assertTrue(servers.recharge.calls.contains("GET plans?{external_product_id=1016}"))
        AppHost.click(plans, "Delivered every month")
        AppHost.waitForText({ product.window.decorView }, "Added to cart")

        AppHost.tapBottomMenu(dashboard, "Cart")
        val cart = AppHost.texts(dashboard.findViewById(R.id.fragmentContainerView))
        assertTrue(cart.toString(), cart.containsAll(listOf("Merino Socks", "$16.20")))
        assertEquals(cart.toString(), false, cart.contains("$18.00"))
    }
}
