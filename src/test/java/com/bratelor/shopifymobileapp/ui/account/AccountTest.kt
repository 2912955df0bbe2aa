package com.bratelor.shopifymobileapp.ui.account

import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.controller.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The account tab of a signed-in customer (the store's ready customer of customers.json): the customer, the
// account menu and the account page's sections of the config (its metafield section: the customer's size); logging
// out brings back the guest's account.
@RunWith(RobolectricTestRunner::class)
class AccountTest : JobTest() {
    @Test
    fun aSignedInCustomerSeesTheirAccountAndLogsOut() {
        val dashboard = AppHost.toDashboard()
        // Logs in through the screens with the store's ready customer.
        AppHost.logIn(dashboard, "ada@example.com", "lovelace1815")
        val account = AppHost.texts(dashboard.findViewById(R.id.fragmentContainerView))
        assertTrue(account.toString(), account.containsAll(listOf("Ada Lovelace", "ada@example.com", "Order History",
            "My Addresses", "Notification", "Logout", "Need help?")))
        assertFalse(account.contains("Login"))
        // Exactly one login is reported, naming the store's customer id.
        val login = servers.hulkMobile.customerTokens.single()
        assertEquals("login" to "8001", login["type"].asString to login["shopify_customer_id"].asString)
        // The login carries the installation's push token, and the device's mobile user is now the customer's
        val user = servers.hulkMobile.mobileUsers.getValue(BaseApplication.deviceId)
        assertEquals(user["fcm_token"].asString, login["fcm_token"].asString)
        assertEquals("8001", user["tags"].asJsonObject["shopify_customer_id"].asString)

        // Right after the login, the account page's Metafield section: the customer's size, read from the store
        AppHost.waitForText({ dashboard.findViewById(R.id.fragmentContainerView) }, "M")
        // The query asked for that metafield by namespace and key.
        assertTrue(servers.shopify.documents.any { "metafield(namespace: \"custom\", key: \"size\")" in it })

        AppHost.click(dashboard.findViewById(R.id.fragmentContainerView), "Logout")
        // Logout asks for confirmation first.
        AppHost.click(AppHost.dialog().window!!.decorView, "Yes")
        // Logging out brings up a new dashboard, and the guest's account is checked there.
        val again = AppHost.showNext()
        AppHost.tapBottomMenu(again, "Account")
        val guest = AppHost.texts(again.findViewById(R.id.fragmentContainerView))
        // The size must be gone as well, since it belongs to the customer.
        assertTrue(guest.toString(), guest.contains("Login") && !guest.contains("Ada Lovelace") && !guest.contains("Logout")
            && !guest.contains("M"))
    }
}
