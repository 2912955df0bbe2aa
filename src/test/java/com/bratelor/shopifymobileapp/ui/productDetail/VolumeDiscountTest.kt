package com.bratelor.shopifymobileapp.ui.productDetail

import android.view.View
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The product page with Volume & Tiered Discounts: a shirt's page shows the quantity tiers of its offer.
@RunWith(RobolectricTestRunner::class)
class VolumeDiscountTest : JobTest() {
    @Test
    fun theTiersOfTheOfferShowOnTheProductPage() {
        servers.hulkMobile.enable("app", "volumeAndTieredDiscounts")
        val tiers = ShirtPages.oxfordShirt().findViewById<View>(R.id.rv_volume_discount)
        // Waits for the last tier before reading the whole table.
        AppHost.waitForText({ tiers }, "Buy 4 +")
        assertTrue(AppHost.texts(tiers).containsAll(listOf("Minimum Quantity", "Discount", "Buy 2 +", "10% Off", "20% Off")))
    }
}
