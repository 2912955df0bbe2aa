/*
 * Reads and writes the extension properties on `SharedPreferences` that hold the store and the
 * signed-in customer, using a file named "test" in Robolectric's application. The first test sets
 * every value, reads some back through the file's name, and then clears the customer. The second
 * test stores customer tags with the wrong type.
 */
package com.bratelor.shopifymobileapp.commons

import android.content.Context
import android.content.SharedPreferences
import com.bratelor.shopifymobileapp.commons.extensions.accessToken
import com.bratelor.shopifymobileapp.commons.extensions.appEmblem
import com.bratelor.shopifymobileapp.commons.extensions.clearUser
import com.bratelor.shopifymobileapp.commons.extensions.expireAt
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.shopURL
import com.bratelor.shopifymobileapp.commons.extensions.tags
import com.bratelor.shopifymobileapp.commons.extensions.userEmail
import com.bratelor.shopifymobileapp.commons.extensions.userId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The signed-in customer is kept in SharedPreferences; signing out forgets the customer but not the store.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedPrefExtTest {
    private lateinit var preferences: SharedPreferences

    @Before
    fun setUp() {
        // Robolectric builds a new application for each test, so the file starts empty each time.
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
    }

    @Test
    fun loginIsKeptAcrossInstancesAndSignOutForgetsOnlyTheCustomer() {
        preferences.shopURL = "shop.example"
        preferences.appEmblem = "emblem"
        preferences.accessToken = "token"
        preferences.expireAt = "2999-01-01T00:00:00Z"
        preferences.userId = "gid://shopify/Customer/5"
        preferences.userEmail = "a@b.c"
        preferences.tags = setOf("vip")
        preferences.isLoggedIn = true

        // Android hands out one instance per file name within a process, so this reads the same
        // stored values by name rather than from a second copy.
        val reopened = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
        assertTrue(reopened.isLoggedIn)
        assertEquals("token", reopened.accessToken)
        assertEquals(setOf("vip"), reopened.tags)

        // Cleared through `reopened` but checked through `preferences`: both are the same file.
        reopened.clearUser()
        assertFalse(preferences.isLoggedIn)
        // Cleared strings read back as "", and tags as an empty set, never null.
        assertEquals("", preferences.accessToken)
        assertEquals("", preferences.expireAt)
        assertEquals("", preferences.userId)
        assertEquals("", preferences.userEmail)
        assertEquals(emptySet<String>(), preferences.tags)
        // The shop URL and emblem survive sign-out.
        assertEquals("shop.example", preferences.shopURL)
        assertEquals("emblem", preferences.appEmblem)
    }

    @Test
    fun customerTagsStoredWithAWrongTypeAreReset() {
        // A String under `customer_tags`, where a string set belongs, must not break reading the
        // tags.
        preferences.edit().putString("customer_tags", "vip").commit()
        assertEquals(emptySet<String>(), preferences.tags)
        // The raw key now holds an empty set, so reading the tags also rewrote the wrongly typed
        // value.
        assertEquals(emptySet<String>(), preferences.getStringSet("customer_tags", null))
    }
}
