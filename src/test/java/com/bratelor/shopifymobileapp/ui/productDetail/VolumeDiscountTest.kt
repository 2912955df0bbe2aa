package com.bratelor.shopifymobileapp.ui.productDetail

import android.view.View
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

// J9 with Volume & Tiered Discounts: a shirt's page shows the quantity tiers of its offer.
@RunWith(RobolectricTestRunner::class)
class VolumeDiscountTest {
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
    fun theTiersOfTheOfferShowOnTheProductPage() {
        servers.hulkMobile.enable("app", "volumeAndTieredDiscounts")
        val tiers = ShirtPages.oxfordShirt().findViewById<View>(R.id.rv_volume_discount)
        AppHost.waitForText({ tiers }, "Buy 4 +")
        assertTrue(AppHost.texts(tiers).containsAll(listOf("Minimum Quantity", "Discount", "Buy 2 +", "10% Off", "20% Off")))
    }
}
