/*
 * Checks the address book of a signed-in customer against both the screen and the server's record.
 * Each step acts through the UI and then waits for its confirmation text. `type` writes into a
 * field by id, and `row` finds the list row showing an address. The customer object read from
 * servers.shopify reflects every change, so its address list and default id are asserted after
 * each step.
 */
package com.bratelor.shopifymobileapp.ui.address

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The signed-in customer's addresses from the account menu: one is added (an empty city is refused first),
// edited, made the default and the old one deleted; the list and the store follow each change.
@RunWith(RobolectricTestRunner::class)
class AddressesTest : JobTest() {
    private fun View.type(id: Int, text: String) {
        findViewById<TextView>(id).text = text
    }

    // The row of the address list that shows the text, once the list is scrolled to it.
    private fun RecyclerView.row(text: String): View {
        // Waits, scrolling if needed, so that the row is laid out among the list's current
        // children.
        AppHost.waitForText({ this }, text)
        // Only rows currently attached are searched; first() throws if none shows the text.
        return (0 until childCount).map { getChildAt(it) }.first { AppHost.find(it, text) != null }
    }

    @Test
    fun anAddressIsAddedEditedMadeDefaultAndTheOldOneDeleted() {
        val dashboard = AppHost.toDashboard()
        AppHost.logIn(dashboard, "ada@example.com", "lovelace1815")
        AppHost.click(dashboard.findViewById(R.id.fragmentContainerView), "My Addresses")
        val addresses = AppHost.showNext()
        val screen = addresses.window.decorView
        val list = addresses.findViewById<RecyclerView>(R.id.listAddresses)
        AppHost.waitForText({ screen }, "12 Analytical Row, New York")
        // The address present at the start is the default.
        assertTrue(AppHost.find(list.row("12 Analytical Row, New York"), "Default") != null)
        // The server's record of the signed-in customer, read again by each assertion below.
        val ada = servers.shopify.customers.customer("ada@example.com").get()

        addresses.findViewById<View>(R.id.buttonAddAddress).performClick()
        AppHost.settle(1)
        // The add form is the latest dialog; its fields are found under its window's decor view.
        val form = AppHost.dialog().window!!.decorView
        form.type(R.id.et_first_name, "Ada")
        form.type(R.id.et_last_name, "Lovelace")
        form.type(R.id.et_contact, "2125550199")
        form.type(R.id.et_address1, "1 Engine Lane")
        form.type(R.id.et_zip, "1001")
        form.findViewById<View>(R.id.btn_address).performClick()
        // With the city left empty, the form shows this message instead of saving.
        AppHost.waitForText({ form }, "Please enter a valid value City")
        form.type(R.id.et_city, "Kabul")
        form.findViewById<View>(R.id.btn_address).performClick()
        AppHost.waitForText({ screen }, "1 Engine Lane, Kabul")
        // The new address is stored after the existing one.
        assertEquals(listOf("12 Analytical Row", "1 Engine Lane"), ada.addresses.map { it.address1 })
        // Read from the stored address, second in order of addition.
        assertEquals("Afghanistan", ada.addresses[1].country)

        list.row("1 Engine Lane, Kabul").findViewById<View>(R.id.tv_edit).performClick()
        AppHost.settle(1)
        val edit = AppHost.dialog().window!!.decorView
        edit.type(R.id.et_address1, "2 Engine Lane")
        edit.findViewById<View>(R.id.btn_address).performClick()
        AppHost.waitForText({ screen }, "2 Engine Lane, Kabul")
        assertEquals("2 Engine Lane", ada.addresses[1].address1)

        // Tapping the row makes it the default; the confirmation text is shown once the change is
        // done.
        AppHost.click(screen, "2 Engine Lane, Kabul")
        AppHost.waitForText({ screen }, "Set default address successfully")
        // Two more seconds let the list redraw its Default labels before they are checked.
        AppHost.settle(2)
        assertTrue(AppHost.find(list.row("2 Engine Lane, Kabul"), "Default") != null)
        assertTrue(AppHost.find(list.row("12 Analytical Row, New York"), "Default") == null)
        // The server's default id must now be that of the edited address.
        assertEquals(ada.addresses[1].id, ada.defaultAddressId)

        list.row("12 Analytical Row, New York").findViewById<View>(R.id.tv_delete).performClick()
        AppHost.settle(1)
        // The delete needs confirming in the dialog that comes up.
        AppHost.click(AppHost.dialog().window!!.decorView, "Delete")
        AppHost.waitForText({ screen }, "Address deleted successfully")
        assertFalse(AppHost.texts(list).contains("12 Analytical Row, New York"))
        // Only the edited address remains on the server.
        assertEquals(listOf("2 Engine Lane"), ada.addresses.map { it.address1 })
    }
}
