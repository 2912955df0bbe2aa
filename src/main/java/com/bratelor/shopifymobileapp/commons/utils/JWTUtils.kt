package com.bratelor.shopifymobileapp.commons.utils

import android.util.Base64
import java.nio.charset.Charset

object JWTUtils {
    // Returns the decoded payload part of the token, or "" if it can't be decoded
    fun decoded(JWTEncoded: String?): String? {
        // A null token returns "" rather than null.
        JWTEncoded ?: return ""
        return try {
            // The payload is the second dot-separated segment. A token without a dot throws and
            // returns "".
            val split = JWTEncoded.split(".")
            getJson(split[1])
        } catch (e: Exception) {
            ""
        }
    }

    private fun getJson(strEncoded: String): String? {
        // JWT segments are base64url, hence URL_SAFE.
        val decodedBytes: ByteArray = Base64.decode(strEncoded, Base64.URL_SAFE)
        return String(decodedBytes, Charset.forName("UTF-8"))
    }
}
