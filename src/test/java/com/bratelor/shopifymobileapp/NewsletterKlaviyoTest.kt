/*
 * Turns on the `klaviyo` app integration, opens the dashboard and subscribes an e-mail through the
 * home's Newsletter section. It then checks that the Klaviyo server's list now holds exactly that
 * address and that the field has been emptied.
 */
package com.bratelor.shopifymobileapp

import com.bratelor.shopifymobileapp.controller.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The newsletter sign-up through Klaviyo (its own class: the code prefers Mailchimp when the plan has both).
@RunWith(RobolectricTestRunner::class)
class NewsletterKlaviyoTest : JobTest() {
    @Test
    fun theNewsletterSectionSubscribesAnEmailThroughKlaviyo() {
        servers.hulkMobile.enable("app", "klaviyo")
        val home = AppHost.toDashboard().window.decorView
        val email = newsletterField(home)

        email.setText("sam@example.com")
        AppHost.click(home, "Subscribe")
        // The success text begins with the language's email label.
        AppHost.waitForText({ home }, "${BaseApplication.language?.email} subscribed successfully")
        // The list's keys are the subscribed addresses, so the set must contain this one and
        // nothing else.
        assertEquals(setOf("sam@example.com"), servers.klaviyo.lists.getValue("XyZ123").keys)
        assertEquals("", email.text.toString())
    }
}
