/*
 * Drives the wishlist screens of the Robolectric-run app against the replacement Advanced Wishlist
 * server, and checks both what the screens show and what the server holds. Every test starts from
 * toDashboard. It then moves through the drawer, the product list and the product page using the
 * small helpers here. guestProducts and customerLists read the server's in-memory lists, and
 * AppHost.settle is handed each condition the app reaches asynchronously. Tests that change a
 * merchant setting on the server put it back in a finally block.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

// The wishlist through the Advanced Wishlist replacement, which the plan and the config switch on; the drawer's
// "My wishlist" opens it. A guest's wishlist goes to the customer at login.
@RunWith(RobolectricTestRunner::class)
class WishListTest : JobTest() {
    /**
     * Turns the wishlist on under the plan key "app" before the dashboard opens, so the screens
     * reached from it offer wishlist controls.
     */
    private fun toDashboard(): Activity {
        servers.hulkMobile.enable("app", "wishlistByHulkapps")
        return AppHost.toDashboard()
    }

    /**
     * Opens the side drawer through the left menu icon, then taps the entry with the given text,
     * such as "My wishlist" or the "New shirts" collection.
     */
    private fun Activity.drawer(title: String) {
        findViewById<View>(R.id.image_left_menu).performClick()
        AppHost.click(findViewById(R.id.list_drawer_menu), title)
    }

    // The card of a list that shows the title.
    private fun RecyclerView.card(title: String): View {
        AppHost.waitForText({ this }, title)
        // A RecyclerView has children only for the rows it has laid out, so the wait above comes
        // first; first() throws if no shown row holds the title.
        return (0 until childCount).map { getChildAt(it) }.first { AppHost.find(it, title) != null }
    }

    /**
     * The server appends each added product, so with the single guest these tests make, the ids
     * come back in the order they were added.
     */
    private fun guestProducts(): List<String> =
        servers.advancedWishList.guests.values.flatten().map { it["product_id"].asString }

    /**
     * The lists of customer 8001 by name. The server makes the default "My Wishlist" the first
     * time it is asked for a customer, so that key is always present.
     */
    private fun customerLists(): Map<String, List<String>> = servers.advancedWishList.lists("8001")
        .associate { list -> list.name to list.products.map { it["product_id"].asString } }

    // The dialog or sheet in front once it shows the text.
    private fun dialogShowing(text: String): View = AppHost.waitForText({ AppHost.dialog().window!!.decorView }, text).rootView

    // Back, as the user presses it on the screen in front.
    private fun Activity.back(): Activity {
        // onBackPressed still runs the screen's own back handling. backToPrevious then returns the
        // activity now in front, which lets calls chain as productPage.back().back().
        @Suppress("DEPRECATION")
        onBackPressed()
        return AppHost.backToPrevious()
    }

    @Test
    fun aGuestWishListsFromTheListAndThePageThenRemovesAndMovesToTheCart() {
        val dashboard = toDashboard()
        dashboard.drawer("My wishlist")
        val empty = AppHost.showNext()
        AppHost.waitForText({ empty.window.decorView }, "Your wishlist is empty")
        empty.back()
        dashboard.drawer("New shirts")
        val list = AppHost.showNext().findViewById<RecyclerView>(R.id.rv_product_list)
        // A guest's heart tap on the list card adds to the guest's list kept under the app's uuid.
        list.card("Oxford Shirt").findViewById<View>(R.id.layout_wish_list).performClick()
        AppHost.settle(5) { guestProducts().isNotEmpty() }
        assertEquals(listOf("1001"), guestProducts())

        AppHost.click(list.card("Linen Shirt"), "Linen Shirt")
        // The heart on the product page adds the second product, which lands after 1001.
        AppHost.showNext().findViewById<View>(R.id.iv_wish_list).performClick()
        AppHost.settle(5) { guestProducts().size == 2 }
        assertEquals(listOf("1001", "1002"), guestProducts())

        dashboard.drawer("My wishlist")
        val wishList = AppHost.showNext().findViewById<RecyclerView>(R.id.rv_wish_list)
        assertTrue(AppHost.texts(wishList.card("Oxford Shirt")).contains("$45.00"))

        wishList.card("Linen Shirt").findViewById<View>(R.id.layout_remove_item).performClick()
        // Waits on both the server and the list, so the Oxford card found next belongs to the
        // redrawn list.
        AppHost.settle(5) { guestProducts().size == 1 && AppHost.find(wishList, "Linen Shirt") == null }
        assertEquals(listOf("1001"), guestProducts())
        // Moving to the cart also removes the product from the wishlist, which leaves the wishlist
        // empty.
        AppHost.click(wishList.card("Oxford Shirt"), "Move to cart")
        AppHost.settle(5) { guestProducts().isEmpty() }
        AppHost.waitForText({ wishList.rootView }, "Your wishlist is empty")
        AppHost.tapBottomMenu(dashboard, "Cart")
        AppHost.waitForText({ dashboard.findViewById(R.id.fragmentContainerView) }, "Oxford Shirt")
    }

    @Test
    fun aCustomerMakesAListSavesAProductToItOpensItAndDeletesIt() {
        // The setting lives on the server's settings object, so finally restores it even when an
        // assertion fails.
        servers.advancedWishList.multipleLists(true)
        try {
            val dashboard = toDashboard()
            AppHost.logIn(dashboard, "ada@example.com", "lovelace1815")
            dashboard.drawer("My wishlist")
            val listsScreen = AppHost.showNext()
            val lists = listsScreen.findViewById<RecyclerView>(R.id.rvWishLists)
            AppHost.click(lists, "Create a wishlist")
            val form = dialogShowing("Create a wishlist")
            AppHost.click(form, "Save")
            // The toast text differs from the server's "The name field is required.", so the blank
            // name is caught in the app.
            assertEquals("Please enter wishlist name", ShadowToast.getTextOfLatestToast())
            form.findViewById<EditText>(R.id.et_name_or_id).setText("Summer")
            AppHost.click(form, "Save")
            AppHost.waitForText({ lists }, "Summer")
            listsScreen.back()

            dashboard.drawer("New shirts")
            val productList = AppHost.showNext()
            AppHost.click(productList.findViewById<RecyclerView>(R.id.rv_product_list).card("Linen Shirt"), "Linen Shirt")
            val productPage = AppHost.showNext()
            productPage.findViewById<View>(R.id.iv_wish_list).performClick()
            // With several lists allowed, the heart opens a chooser instead of adding at once.
            val choice = dialogShowing("Choose wishlists")
            AppHost.click(choice, "Summer")
            AppHost.click(choice, "Save")
            // Only the chosen Summer list receives 1002, because the server adds to the lists
            // named by id.
            AppHost.settle(5) { customerLists()["Summer"] == listOf("1002") }
            assertEquals(listOf("1002"), customerLists()["Summer"])
            // Goes from the product page to the product list, and from there to the dashboard.
            productPage.back().back()

            dashboard.drawer("My wishlist")
            val listsAgain = AppHost.showNext()
            val cards = listsAgain.findViewById<RecyclerView>(R.id.rvWishLists)
            AppHost.click(cards, "Summer")
            val summer = AppHost.showNext()
            AppHost.waitForText({ summer.findViewById(R.id.rv_wish_list) }, "Linen Shirt")
            summer.back()
            cards.card("Summer").findViewById<View>(R.id.iv_more_options).performClick()
            AppHost.click(dialogShowing("Delete"), "Delete")
            AppHost.click(dialogShowing("Yes, delete"), "Yes, delete")
            AppHost.settle(5) { AppHost.find(cards, "Summer") == null }
            // The server refuses to delete a default list, so "My Wishlist" alone remains.
            assertEquals(listOf("My Wishlist"), customerLists().keys.toList())
        } finally {
            servers.advancedWishList.multipleLists(false)
        }
    }

    @Test
    fun aGuestsWishListGoesToTheCustomerAtLogin() {
        val dashboard = toDashboard()
        dashboard.drawer("New shirts")
        val productList = AppHost.showNext()
        productList.findViewById<RecyclerView>(R.id.rv_product_list).card("Oxford Shirt")
            .findViewById<View>(R.id.layout_wish_list).performClick()
        AppHost.settle(5) { guestProducts().isNotEmpty() }
        productList.back()

        AppHost.logIn(dashboard, "ada@example.com", "lovelace1815")
        // At login the server's sync moves the guest's products into the customer's default list
        // and skips any already there.
        AppHost.settle(5) { customerLists()["My Wishlist"]!!.contains("1001") }
        assertTrue(customerLists()["My Wishlist"]!!.contains("1001"))
        // The sync removes the guest's whole entry, so no products are left under any uuid.
        assertEquals(listOf<String>(), guestProducts())
        dashboard.drawer("My wishlist")
        AppHost.waitForText({ AppHost.showNext().findViewById(R.id.rv_wish_list) }, "Oxford Shirt")
    }

    @Test
    fun aGuestIsAskedToLogInWhenGuestsAreNotAllowed() {
        servers.advancedWishList.guestsAllowed(false)
        try {
            val dashboard = toDashboard()
            dashboard.drawer("My wishlist")
            // Here the drawer entry starts the login screen instead. Only the class of the started
            // intent is checked, and the screen is not shown.
            assertEquals(LoginActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
        } finally {
            servers.advancedWishList.guestsAllowed(true)
        }
    }
}
