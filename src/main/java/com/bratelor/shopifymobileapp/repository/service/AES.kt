/*
 * Turns a server response into plain text: the outer decrypt unwraps Base64 JSON into AESModel,
 * checks its HMAC-SHA256 with the key from AppFeatures.aes, then hands the IV, key and cipher text
 * to the byte-level decrypt for AES/CBC/PKCS5Padding. The same key serves both the mac and the
 * cipher. encrypt is the inverse byte-level step and is not called within this class.
 */
package com.bratelor.shopifymobileapp.repository.service

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AES {

    /**
     * Every failure, whether bad input, a mac mismatch or a cipher exception, yields an empty
     * string rather than an error reaching the caller.
     */
    fun decrypt(encryptedResponse: String? = null): String {
        var decrypt: ByteArray? = null
        try {
            // The response is Base64-encoded JSON carrying the Base64 IV and cipher text, and the hex HMAC-SHA256 of
            // both; a response whose mac doesn't match was altered and is not decrypted
            val model = Gson().fromJson(String(Base64.decode(encryptedResponse, Base64.DEFAULT)), AESModel::class.java)
            val key = Base64.decode(AppFeatures.aes, Base64.DEFAULT)
            // The mac is rendered as lowercase hex, two digits per byte, so a 32-byte digest
            // becomes 64 characters; a mac sent in uppercase hex would not match.
            val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }
                .doFinal((model.iv + model.value).toByteArray()).joinToString("") { "%02x".format(it) }
            if (!MessageDigest.isEqual(mac.toByteArray(), model.mac.toByteArray())) return ""
            val decodedValue = Base64.decode(model.value, Base64.DEFAULT)
            decrypt = decrypt(Base64.decode(model.iv, Base64.DEFAULT), key, decodedValue)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // decrypt stays null only when an exception or error cut the try block short.
        return when (decrypt) {
            null -> ""
            else -> String(decrypt)
        }
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decrypt(iv: ByteArray, key: ByteArray, encrypted: ByteArray): ByteArray? {
        val ivSpec = IvParameterSpec(iv)
        val skeySpec = SecretKeySpec(key, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // AES here needs a 16-byte IV and a 16, 24 or 32-byte key; a wrong key or corrupted cipher
        // text usually ends in BadPaddingException.
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec)
        return cipher.doFinal(encrypted)
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encrypt(iv: ByteArray, key: ByteArray, encrypted: ByteArray): ByteArray {
        val ivSpec = IvParameterSpec(iv)
        val skeySpec = SecretKeySpec(key, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec)
        return cipher.doFinal(encrypted)
    }

    /**
     * Gson fills these fields from the JSON; any missing field keeps its empty default.
     */
    class AESModel {
        @SerializedName("value")
        var value: String = ""

        @SerializedName("iv")
        var iv: String = ""

        @SerializedName("mac")
        var mac: String = ""
    }
}
