/*
 * Runs CartContract against a Room database under Robolectric. setUp builds a DatabaseProvider on
 * the test application and wraps it in a DaoProvider for the contract, and tearDown closes that
 * same provider's instance. line() builds models that differ only by variant, quantity and
 * properties; the tests then check that each lookup and change picks out exactly one line by the
 * full key.
 */
package com.bratelor.shopifymobileapp.db

import org.robolectric.RuntimeEnvironment
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.db.provider.DaoProvider
import com.bratelor.shopifymobileapp.db.provider.DatabaseProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Cart lines go through CartContract into the app's own Room database (m_px_main_db) and are read back.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CartContractTest {

    /**
     * Kept as a field so tearDown closes the very instance that setUp's contract used.
     */
    private lateinit var databaseProvider: DatabaseProvider
    private lateinit var cart: CartContract

    @Before
    fun setUp() {
        databaseProvider = DatabaseProvider(RuntimeEnvironment.getApplication())
        cart = CartContract(DaoProvider(databaseProvider))
    }

    @After
    fun tearDown() {
        databaseProvider.getInstance().close()
    }

    /**
     * propertiesPrice and sellingPlanId are left at the model's defaults, and the lookups below
     * match them with null.
     */
    private fun line(variantId: String, quantity: Int, properties: String? = null) = CartModel().apply {
        productId = "gid://shopify/Product/1"
        proVariantId = variantId
        productQuantity = quantity
        productTitle = "Shirt"
        productPrice = "20.00"
        this.properties = properties
    }

    @Test
    fun storesCartLinesAndReadsThemBack() {
        // Each single insert is expected to report 1.
        assertEquals(1, cart.insertData(line("gid://shopify/ProductVariant/10", 2)))
        assertEquals(1, cart.insertData(line("gid://shopify/ProductVariant/11", 1, "{\"size\":\"M\"}")))

        val lines = cart.getAllProductsFromCart()
        // Lines come back in mainId order, so the first insert comes first.
        assertEquals(listOf("gid://shopify/ProductVariant/10", "gid://shopify/ProductVariant/11"), lines.map { it.proVariantId })
        assertEquals(listOf(2, 1), lines.map { it.productQuantity })
        // The latest line is the second insert, the only one with properties.
        assertEquals("{\"size\":\"M\"}", cart.getLatestProduct().properties)
        assertTrue(cart.isDataExists("gid://shopify/ProductVariant/10"))
        assertTrue(cart.isDataExistsWithPropertiesAndRecharge("gid://shopify/ProductVariant/11", "{\"size\":\"M\"}", null, null))
        // A null properties argument matches only a null column, so the line with the size
        // property is not found.
        assertFalse(cart.isDataExistsWithPropertiesAndRecharge("gid://shopify/ProductVariant/11", null, null, null))
    }

    @Test
    fun updatesAndRemovesOneLine() {
        // These three lines of variant 10 differ only by properties or by plan, so each is a
        // separate line.
        cart.insertData(line("gid://shopify/ProductVariant/10", 2))
        cart.insertData(line("gid://shopify/ProductVariant/10", 1, "{\"engraving\":\"A\"}"))
        // The same variant on a subscription's selling plan is a line of its own
        cart.insertData(line("gid://shopify/ProductVariant/10", 3).apply { sellingPlanId = "gid://shopify/SellingPlan/1" })

        // Only the line with no properties and no plan changes, from 2 to 5; the plan line keeps
        // its 3.
        cart.updateCartItem("gid://shopify/ProductVariant/10", 5, null, null, null)
        assertEquals(5, cart.getVariantQuantity("gid://shopify/ProductVariant/10", null, null, null))
        assertEquals(3, cart.getVariantQuantity("gid://shopify/ProductVariant/10", null, null, "gid://shopify/SellingPlan/1"))
        // countQty ignores the plan, and only one line carries the engraving, so the sum is 1.
        assertEquals(1, cart.countQty("gid://shopify/ProductVariant/10", "{\"engraving\":\"A\"}", null))

        // Only the plain line goes; the engraving line stays first because it was inserted before
        // the plan line.
        cart.removeCartItem("gid://shopify/ProductVariant/10", null, null, null)
        val lines = cart.getAllProductsFromCart()
        assertEquals(2, lines.size)
        assertEquals("{\"engraving\":\"A\"}", lines[0].properties)

        cart.deleteAll()
        assertTrue(cart.getAllProductsFromCart().isEmpty())
    }
}
