/*
 * Makes three Subscribe taps through the `mailchimp` integration. An address without a top-level
 * domain is refused with a message built from the language's email label. A valid one lands in the
 * Mailchimp server's list with status "subscribed". Sending it again shows "Member Exists" and
 * adds nothing. `newsletterField`, which the Klaviyo test uses too, finds the input by its hint.
 */
package com.bratelor.shopifymobileapp

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.bratelor.shopifymobileapp.controller.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The newsletter sign-up through Mailchimp: the home's Newsletter section subscribes an e-mail to the store's Mailchimp
// audience.
@RunWith(RobolectricTestRunner::class)
class NewsletterMailchimpTest : JobTest() {
    @Test
    fun theNewsletterSectionSubscribesAnEmailThroughMailchimp() {
        servers.hulkMobile.enable("app", "mailchimp")
        val home = AppHost.toDashboard().window.decorView
        val email = newsletterField(home)
        val label = BaseApplication.language?.email

        // "jane@example" has no dot in its domain, so it is rejected.
        email.setText("jane@example")
        AppHost.click(home, "Subscribe")
        AppHost.waitForText({ home }, "Please enter a valid $label")

        email.setText("jane@example.com")
        AppHost.click(home, "Subscribe")
        AppHost.waitForText({ home }, "$label subscribed successfully")
        // Members are keyed within the list under this id, and each holds the request's
        // `email_address` and `status`.
        val members = servers.mailchimp.lists.getValue("a1b2c3d4e5").values
        assertEquals(listOf("jane@example.com" to "subscribed"),
            members.map { it["email_address"].asString to it["status"].asString })

        email.setText("jane@example.com")
        AppHost.click(home, "Subscribe")
        AppHost.waitForText({ home }, "Member Exists")
        // Still one member after the repeated address.
        assertEquals(1, members.size)
    }
}

/** The e-mail field of the home's Newsletter section (its hint is the section's "email" text). */
fun newsletterField(root: View): EditText {
    // Waits for the section's heading, so the field exists before the search runs.
    AppHost.waitForText({ root }, "Join our newsletter")
    // Depth-first search in child order, returning the first `EditText` whose hint is exactly
    // "Your e-mail".
    fun find(view: View): EditText? = when (view) {
        is EditText -> view.takeIf { it.hint?.toString() == "Your e-mail" }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    // `!!` fails the test when the section has no such field.
    return find(root)!!
}
