package com.bratelor.shopifymobileapp.data.models.hulkMobile

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The app config (`api/1.7/collect`) is read by Retrofit's GsonConverterFactory with a plain Gson, and the splash
 * screen then copies its parts (sections, pages, theme menus, typography, integrations) into BaseApplication.
 * This reads such a config, checks the parts the splash flow takes, and writes it back and reads it again.
 */
class AppDetailsTest {

    /**
     * This Gson has no naming policy or adapters. Each snake_case key must therefore be mapped by
     * the model itself, as items_per_row is to itemsPerRow.
     */
    private val gson = Gson()

    /**
     * The three home sections fill different fields under "data". ${'$'} puts a literal dollar
     * sign into the raw string.
     */
    private val config = """
        {
          "app": {"domain": "demo.myshopify.com", "currency": "USD", "currency_symbol": "${'$'}", "notification_status": 1},
          "message": "ok",
          "home": [
            {"type": "Slideshow", "data": {"delay": 3, "pager": true, "pager_color": "#555555",
              "items": [{"title": "Summer", "is_enable": true, "img": {"src": "https://img/1.png"},
                         "link": {"type": "collection", "handle": "summer", "title": "Summer"}}]}},
            {"type": "Featured collection", "data": {"list_pattern": "grid", "items_per_row": 4, "title": "New in",
              "collection": {"handle": "new", "products": [{"id": "11", "title": "Shirt", "price": "10.00"}]}}},
            {"type": "Text block", "data": {"heading": "About", "body": "We sell shirts", "show_button": true,
              "button_text": "More", "heading_typography": {"font_name": "Poppins", "weight": "bold", "size": "18px"}}}
          ],
          "product": [{"type": "product", "data": {"variant_style": "radio", "change_image_on_variant_change": true,
              "custom_sections": [{"type": "Separator", "data": {"height": "2", "color": "#000000"}}]}}],
          "collection": [{"type": "collection", "data": {"product_image_type": "square", "show_vendor": true,
              "sale_label": "Sale", "is_quick_view": true}}],
          "collection_page": [{"type": "collection_page", "data": {"display_wishlist_option": true}}],
          "cart": [{"type": "cart", "data": {"term_condition_text": "I agree", "term_condition_url": "https://t"}}],
          "custom_pages": {"about": [{"type": "Text block", "data": {"heading": "Who we are"}}]},
          "settings": {
            "theme": {
              "side_menu": {"enable": true, "show_logo": true,
                "items": [{"title": "Shop", "type": "collection", "status": true, "is_enable": true,
                           "navigations": [{"title": "Shirts", "type": "collection", "status": true}]}]},
              "bottom_menu": {"enable": true, "items": [{"title": "Home", "type": "home", "status": true}]},
              "typography": {"headings": {"font_name": "Poppins", "weight": "bold", "size": "20px", "color": "#111111"},
                             "body": {"font_name": "Poppins", "weight": "regular", "size": "14px"}},
              "social_media": [{"title": "Facebook", "url": "https://facebook.com/demo"}]
            },
            "integration": {
              "product_review": {"product_review_by_hulkapps": {"status": true, "api_key": "hulk-key"}}
            }
          }
        }
    """.trimIndent()

    @Test
    fun readsTheConfigAsTheSplashFlowDoes() {
        val details = gson.fromJson(config, AppDetails::class.java)

        // The "app" object is read into appDomain.
        assertEquals("demo.myshopify.com", details.appDomain?.domain)
        assertEquals("ok", details.message)

        val home = details.sections!!
        assertEquals(listOf("Slideshow", "Featured collection", "Text block"), home.map { it.type })
        // All home sections share one data type, so each check reads only the fields its section
        // fills.
        val slider = home[0].data
        assertEquals(3, slider.delay)
        assertEquals(true, slider.pager)
        assertEquals("https://img/1.png", slider.items[0].image.src)
        assertEquals("summer", slider.items[0].link.handle)
        val featured = home[1].data
        assertEquals("grid", featured.listPattern)
        assertEquals(4, featured.itemsPerRow)
        assertEquals("Shirt", featured.collection.products[0].title)
        val textBlock = home[2].data
        assertTrue(textBlock.showButton)
        assertEquals("bold", textBlock.headingTypography.weight)

        // getOrNull(0) keeps an empty list from throwing an index error. The !! then fails right
        // here if the part is missing.
        val productPage = details.productPage?.getOrNull(0)?.data!!
        assertEquals("radio", productPage.variantStyle)
        assertTrue(productPage.changeImageOnVariantChange)
        assertEquals("Separator", productPage.customSections[0].type)
        val collectionSettings = details.collections?.getOrNull(0)?.data!!
        assertEquals("square", collectionSettings.productImageType)
        assertTrue(collectionSettings.showVendor)
        assertTrue(collectionSettings.isQuickView)
        assertEquals(true, details.collectionPage[0].data.displayWishlistOption)
        assertEquals("https://t", details.cart!![0].data.termConditionUrl)
        assertEquals("Who we are", details.customPages!!["about"]!![0].data.heading)

        val theme = details.settings!!.theme
        assertTrue(theme.sideMenu.enable)
        assertEquals("Shop", theme.sideMenu.items[0].title)
        // The JSON key is "navigations", read into navigation.
        assertEquals("Shirts", theme.sideMenu.items[0].navigation[0].title)
        assertEquals("Home", theme.bottomMenu.items[0].title)
        assertEquals("20px", theme.typography.headings.size)
        assertEquals("#111111", theme.typography.headings.color)
        assertEquals("https://facebook.com/demo", theme.socialMedia[0].url)

        val hulkReview = details.settings!!.integration.productReview.hulkReview
        assertTrue(hulkReview.status)
        assertEquals("hulk-key", hulkReview.apiKey)
        // The config holds only one review integration. The other is absent from the JSON, reads
        // as null, and counts as off here.
        assertFalse(details.settings!!.integration.productReview.judgeMe?.status ?: false)
    }

    @Test
    fun writesAndReadsBackTheSameConfig() {
        val details = gson.fromJson(config, AppDetails::class.java)
        // Writing must use the same keys as reading, or parts would be dropped on the second read.
        val written = gson.toJson(details)
        val again = gson.fromJson(written, AppDetails::class.java)

        assertNotNull(again.sections)
        // Comparing whole JSON trees covers every field, including ones no check names. The field
        // checks after it give a readable failure on the deepest paths.
        assertEquals(gson.toJsonTree(details), gson.toJsonTree(again))
        assertEquals(details.sections!!.size, again.sections!!.size)
        assertEquals(details.settings!!.theme.sideMenu.items[0].navigation[0].title,
            again.settings!!.theme.sideMenu.items[0].navigation[0].title)
        assertEquals(details.settings!!.integration.productReview.hulkReview.apiKey,
            again.settings!!.integration.productReview.hulkReview.apiKey)
    }
}
