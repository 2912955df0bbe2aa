/*
 * Builds `CurrencyUtils` against a Koin module whose only binding is a private
 * `SharedPreferences`, with the store's symbol set on `BaseApplication`. It checks the formatting
 * of store prices, of filter prices given in cents, and of prices in a currency the customer
 * picked. Koin is started before each test and stopped after it, since a second `startKoin` fails
 * while one is running.
 */
package com.bratelor.shopifymobileapp.commons

import android.content.Context
import android.content.SharedPreferences
import com.bratelor.shopifymobileapp.commons.extensions.selectedCurrency
import com.bratelor.shopifymobileapp.commons.utils.CurrencyDetails
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Prices are shown in the store's currency, or converted at the rate of the currency the customer picked.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CurrencyUtilsTest {
    private lateinit var preferences: SharedPreferences

    @Before
    fun setUp() {
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
        // The preferences are offered as a Koin single, so the code that stores the picked
        // currency writes to the same file the last assertion reads.
        startKoin { modules(module { single { preferences } }) }
        // The symbol is static state on `BaseApplication`, so each test sets it again.
        BaseApplication.mCurrencySymbol = "$"
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun storePriceIsFormattedWithTwoDecimalsAndTheStoreSymbol() {
        val currency = CurrencyUtils()
        // "1,234.5" loses its comma and gains two decimals, giving "$1234.50" with no grouping. A
        // null price gives "$0" with no decimals.
        assertEquals("$1234.50", currency.getFormattedPrice("1,234.5"))
        assertEquals("$0", currency.getFormattedPrice(null))
        // filter prices come in cents
        assertEquals("$19.99", currency.getFormattedPriceFilter("1999"))
    }

    @Test
    fun pickedCurrencyConvertsPricesAndIsRemembered() {
        val currency = CurrencyUtils()
        currency.setupStoreCurrency(CurrencyDetails(iso = "EUR", flag = "eu", symbol = "€", rate = 0.5))
        // At rate 0.5, 100 becomes 50 and is shown as "€50.00". The filter's 1000 cents are 10.00,
        // which becomes "€5.00".
        assertEquals("€50.00", currency.getFormattedPrice("100"))
        assertEquals("€5.00", currency.getFormattedPriceFilter("1000"))
        assertEquals("EUR", currency.currencyISO)
        // The picked currency is stored as JSON, so a later start can restore it.
        assertTrue(preferences.selectedCurrency!!.contains("\"iso\":\"EUR\""))
    }
}
