package com.bratelor.shopifymobileapp.commons

import com.bratelor.shopifymobileapp.commons.extensions.checkAccessTokenExpiryTime
import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.encodeOrderID
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StringExtTest {

    @Test
    fun shopifyIdsAreEncodedAsGlobalIdsAndDecodedBackToTheNumber() {
        assertEquals("gid://shopify/Product/42", "42".encodeProductID())
        assertEquals("gid://shopify/ProductVariant/7", "7".encodeVariantID())
        assertEquals("gid://shopify/Order/9", "9".encodeOrderID())
        // Decoding keeps only the trailing number.
        assertEquals("42", decodeShopifyId("gid://shopify/Product/42"))
        assertEquals("7", "7".encodeVariantID().decodeShopifyId())
        // A null id decodes to null instead of failing.
        assertNull(decodeShopifyId(null))
    }

    @Test
    fun customerTokenIsValidOnlyUntilItsExpiryDate() {
        // A timestamp in the future is valid and one in the past is expired. An empty, null or
        // unparsable value counts as expired rather than throwing.
        assertTrue("2999-01-01T00:00:00Z".checkAccessTokenExpiryTime())
        assertFalse("2000-01-01T00:00:00Z".checkAccessTokenExpiryTime())
        assertFalse("".checkAccessTokenExpiryTime())
        assertFalse(null.checkAccessTokenExpiryTime())
        assertFalse("not a date".checkAccessTokenExpiryTime())
    }
}
