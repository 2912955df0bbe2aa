package com.bratelor.shopifymobileapp.commons.hulkviews.utils

// Paths of the downloaded store fonts, by font name
object Dataset {
    @JvmField
    val fontLocation = HashMap<String, String>()

    fun getFontLocation() = fontLocation
}
