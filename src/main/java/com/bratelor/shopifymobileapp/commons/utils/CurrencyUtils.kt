/*
 * Formats prices in the selected currency and records which currency is selected.
 * setupStoreCurrency saves the chosen CurrencyDetails as JSON in the injected SharedPreferences
 * and copies its fields into mutable state that the formatters read. Prices formatted before that
 * call therefore use the BaseApplication symbol and a rate of 1.0.
 */
package com.bratelor.shopifymobileapp.commons.utils

import android.content.SharedPreferences
import com.bratelor.shopifymobileapp.commons.extensions.selectedCurrency
import com.bratelor.shopifymobileapp.commons.extensions.toJsonString
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.MultiCurrencyPojo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CurrencyUtils : KoinComponent {
    private val preferences: SharedPreferences by inject()
    var currencyISO: String? = null
    var currencyRate = 1.0
    var currencyFlag: String? = BaseApplication.appDomain?.currencyFlag
    var currencySymbol: String = BaseApplication.mCurrencySymbol
    var currencies: ArrayList<MultiCurrencyPojo> = ArrayList()

    /**
     * The property already produces a JVM getter named getCurrencySymbol, so this function needs a
     * different JVM name to avoid a signature clash.
     */
    @JvmName("currencySymbolText")
    fun getCurrencySymbol(): String = currencySymbol

    /**
     * Commas are stripped, then the amount is scaled and rounded to two places, e.g. "1,234.5" at
     * rate 0.9 → symbol + "1111.05". Null gives symbol + "0", and a non-numeric string throws
     * NumberFormatException.
     */
    fun getFormattedPrice(_price: String?): String {
        return if (_price == null) {
            currencySymbol.plus(0)
        } else {
            val price = _price.replace(",", "").toDouble()
            currencySymbol.plus(String.format("%.2f", price * currencyRate))
        }
    }

    // The filter price comes in minor units (cents)
    fun getFormattedPriceFilter(_price: String?): String {
        // Example: "12999" at rate 1.0 → 129.99 → symbol + "129.99". String.format uses the
        // default locale, so the decimal separator can vary.
        return if (_price == null) {
            currencySymbol.plus(0)
        } else {
            val price = _price.replace(",", "").toDouble()
            "$currencySymbol".plus(
                String.format(
                    "%.2f",
                    ((price / 100) * currencyRate)
                )
            )
        }
    }

    fun setupStoreCurrency(_currency: CurrencyDetails?) {
        // A null currency saves nothing and leaves the current state unchanged.
        _currency?.let {
            preferences.selectedCurrency = it.toJsonString
            currencyISO = it.iso
            currencyFlag = it.flag
            // Only the symbol falls back to the app default; iso, flag and rate are copied exactly
            // as given.
            currencySymbol = it.symbol ?: BaseApplication.mCurrencySymbol
            currencyRate = it.rate
        }
    }
}
