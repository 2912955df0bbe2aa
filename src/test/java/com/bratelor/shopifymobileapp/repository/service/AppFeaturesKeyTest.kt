/*
 * Builds encrypted config values the way the app receives them, using a fixed key and IV: the AES
 * output and the IV are Base64-encoded, signed with an HMAC, wrapped in JSON and Base64-encoded
 * again. The first test puts the key into AppFeatures.aes and two such values into the credential,
 * then checks that initiateFeatures decrypts the tokens. The other tests check that AES.decrypt
 * gives an empty string for the wrong key, for text that is not in the envelope form, or when the
 * IV has changed. stopKoin after each test clears the Koin context.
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
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class AppFeaturesKeyTest {

    @After
    fun stop() = stopKoin()

    /**
     * 32 bytes makes this an AES-256 key, and it is also the HMAC key.
     */
    private val key = ByteArray(32) { it.toByte() }

    /**
     * 16 bytes is one AES block, the size of an IV.
     */
    private val iv = ByteArray(16) { (it * 7).toByte() }

    // A config value as the Hulk Mobile server sends it: Base64 of {"iv", "value", "mac"}, the mac the hex
    // HMAC-SHA256 of iv + value; sentIv is the IV as it arrives.
    private fun encrypted(plain: String, sentIv: ByteArray = iv): String {
        val value = Base64.encodeToString(AES().encrypt(iv, key, plain.toByteArray()), Base64.NO_WRAP)
        val ivText = Base64.encodeToString(iv, Base64.NO_WRAP)
        // The MAC covers the Base64 texts joined together, not the raw bytes, and is written as
        // lowercase hex.
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }
            .doFinal((ivText + value).toByteArray()).joinToString("") { "%02x".format(it) }
        // Only the JSON's iv field takes sentIv, while the value and the MAC are built with iv, so
        // a different sentIv no longer matches its MAC.
        val json = Gson().toJson(mapOf("iv" to Base64.encodeToString(sentIv, Base64.NO_WRAP), "value" to value, "mac" to mac))
        return Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
    }

    @Test
    fun initiateFeaturesDecryptsTheStoreTokensWithTheSharedKey() {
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
        // A different key and a non-envelope string both give an empty result rather than an
        // exception.
        assertEquals("", AES().decrypt(encrypted("secret")))
        assertEquals("", AES().decrypt("not base64 json"))
    }

    @Test
    fun aValueAlteredOnTheWayDecryptsToNothing() {
        AppFeatures.aes = Base64.encodeToString(key, Base64.NO_WRAP)
        // The IV's first byte changed on the way: CBC alone would decrypt it to "tecret"
        assertEquals("", AES().decrypt(encrypted("secret", iv.copyOf().also { it[0] = 7 })))
    }
}
