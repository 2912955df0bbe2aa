package com.bratelor.shopifymobileapp.ui.cart

import android.app.Activity
import android.view.View
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.R

// Puts an Oxford Shirt (size S) in the cart from the home's featured collection, as a shopper does, and comes back
// to the dashboard.
internal fun addOxfordShirt(dashboard: Activity) {
    AppHost.click(dashboard.window.decorView, "View all shirts")
    val list = AppHost.showNext()
    AppHost.click(list.window.decorView, "Oxford Shirt")
    val product = AppHost.showNext()
    AppHost.waitForText({ product.window.decorView }, "$45.00")
    product.findViewById<View>(R.id.btn_add_to_cart).performClick()
    AppHost.waitForText({ product.window.decorView }, "Added to cart")
    AppHost.back(product, list)
    AppHost.back(list, dashboard)
}
