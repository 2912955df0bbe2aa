package com.bratelor.shopifymobileapp

import com.bratelor.shopifymobileapp.controller.BaseApplication
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

// J4 through Klaviyo (its own class: the code prefers Mailchimp when the plan has both).
@RunWith(RobolectricTestRunner::class)
class NewsletterKlaviyoTest {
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
    fun theNewsletterSectionSubscribesAnEmailThroughKlaviyo() {
        servers.hulkMobile.enable("app", "klaviyo")
        val home = AppHost.toDashboard().window.decorView
        val email = newsletterField(home)

        email.setText("sam@example.com")
        AppHost.click(home, "Subscribe")
        AppHost.waitForText({ home }, "${BaseApplication.language?.email} subscribed successfully")
        assertEquals(setOf("sam@example.com"), servers.klaviyo.lists.getValue("XyZ123").keys)
        assertEquals("", email.text.toString())
    }
}
