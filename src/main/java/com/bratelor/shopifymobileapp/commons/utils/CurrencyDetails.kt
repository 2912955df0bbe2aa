package com.bratelor.shopifymobileapp.commons.utils

/**
 * One selectable currency; a rate of 1.0 leaves prices unconverted.
 */
data class CurrencyDetails(
    var iso: String? = null,
    var flag: String? = null,
    var symbol: String? = null,
    var rate: Double = 1.0
)
