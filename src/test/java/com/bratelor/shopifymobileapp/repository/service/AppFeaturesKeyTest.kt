/*
 * Builds encrypted config values with the app's own AES class and a known key, in the same shape
 * the server sends. The first test checks that initiateFeatures turns the credential's two
 * encrypted tokens back into plain text once AppFeatures.aes holds that key in Base64. The second
 * test checks that AES.decrypt returns an empty string for a value made under another key, and for
 * input that is not Base64 JSON. stopKoin runs after each test, so a Koin context from one test
 * does not carry into the next.
 */
package com.bratelor.shopifymobileapp.repository.service

import android.util.Base64
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppCredential
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppFeaturesKeyTest {

    @After
    fun stop() = stopKoin()

    /**
     * A fixed 32-byte key, so values made by encrypted() can be opened again with the same key.
     */
    private val key = ByteArray(32) { it.toByte() }

    // A config value as the Hulk Mobile server sends it: Base64 of {"iv", "value", "mac"}.
    private fun encrypted(plain: String): String {
        // The IV travels in the JSON next to the ciphertext, both as Base64 without line breaks.
        // The whole JSON is then Base64-encoded again.
        val iv = ByteArray(16) { (it * 7).toByte() }
        val value = AES().encrypt(iv, key, plain.toByteArray())
        val json = Gson().toJson(mapOf(
            "iv" to Base64.encodeToString(iv, Base64.NO_WRAP),
            "value" to Base64.encodeToString(value, Base64.NO_WRAP),
            "mac" to ""))
        return Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
    }

    @Test
    fun initiateFeaturesDecryptsTheStoreTokensWithTheSharedKey() {
        // The key is stored before the credential is parsed and before initiateFeatures runs.
        AppFeatures.aes = Base64.encodeToString(key, Base64.NO_WRAP)
        BaseApplication.credential = Gson().fromJson(
            """{"storefront_access_token": "${encrypted("storefront-token-1")}", "shopify_token": "${encrypted("admin-token-2")}"}""",
            AppCredential::class.java)

        AppFeatures(null, null).initiateFeatures()

        assertEquals("storefront-token-1", AppFeatures.storefrontAccessToken)
        assertEquals("admin-token-2", AppFeatures.shopifyToken)
    }

    @Test
    fun aValueNotMadeWithTheKeyDecryptsToNothing() {
        AppFeatures.aes = Base64.encodeToString(ByteArray(32), Base64.NO_WRAP)
        // Both inputs are expected to yield an empty string rather than throw.
        assertEquals("", AES().decrypt(encrypted("secret")))
        assertEquals("", AES().decrypt("not base64 json"))
    }
}
