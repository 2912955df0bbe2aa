/*
 * Holds constants shared across the app: the GraphQL request media type, JavaScript bridge handler
 * names, slider width fractions, checkout and search keys, the table and column names of the local
 * cart database, and a fixed list of country names. A standalone main prints the results of string
 * checks, regex matches and observable property changes, and it uses none of the other values. The
 * country list is the only value that can change, because it is a mutable ArrayList that every
 * reader shares.
 */
package com.bratelor.shopifymobileapp.controller

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

import java.util.ArrayList
import java.util.regex.Pattern

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

/**
 * Parsed once, when this file's class is initialised. toMediaType throws IllegalArgumentException
 * on a malformed string, so a bad edit here fails on first access.
 */
val graphqlMediaType: MediaType = "application/graphql".toMediaType()

const val PO_WEB_HANDLER = "AndroidBridge"
const val LOG_BASE_WEB_HANDLER = "JSBridge"

/**
 * These are fractions between 0 and 1, not pixel sizes.
 */
const val SLIDER_WIDTH_REST = 0.45f
const val SLIDER_WIDTH_HALF = 0.50f
const val SLIDER_WIDTH_THIRD = 0.334f

const val DEVICE_TYPE = "Android"

/**
 * The string starts with a question mark, so it only forms a valid query when appended to a URL
 * that has no query of its own.
 */
const val CHECKOUT_ADDRESS_LINK_APPEND = "?step=contact_information"
/**
 * MM is the two-digit month and comes before dd, the day. Case matters, because lowercase mm would
 * mean minutes.
 */
const val DATE_FORMAT = "MM/dd/yyyy"
const val HULK_MOBILE_BUILDER_APP_VERSION = "1.7"

/**
 * Request Code
 */

const val LOCATION_PERMISSION_REQUEST = 101

/**
 * Database constants
 */

const val TABLE_NAME = "shopify_cart"
/**
 * These strings are the literal column names of the table named by TABLE_NAME, so changing a value
 * changes the column name itself.
 */
const val COLUMN_PRODUCT_ID = "pro_id"
const val COLUMN_PRODUCT_VARIANT_ID = "pro_variant_id"
const val COLUMN_PRODUCT_VARIANT_TITLE = "pro_variant_title"
const val COLUMN_PRODUCT_TITLE = "pro_title"
const val COLUMN_PRODUCT_IMAGE = "pro_image"
const val COLUMN_PRODUCT_QUANTITY = "pro_quantity"
const val COLUMN_PRODUCT_PRICE = "pro_price"
const val COLUMN_IS_FREE_GIFTS = "is_free_gift"
const val COLUMN_FREE_GIFT_MAIN_ID = "free_gift_main_id"
const val COLUMN_FREE_GIFT_MAIN_VARIANT_ID = "free_gift_main_variant_id"
const val COLUMN_FREE_GIFT_OFFER_TYPE = "offer_type"
const val COLUMN_VENDOR = "vendor"
const val COLUMN_COLLECTIONS = "collections"
const val COLUMN_HANDLE = "handle"
const val COLUMN_PRODUCT_TAGS = "product_tags"
const val COLUMN_FREE_GIFTS = "free_gift"
const val COLUMN_PROPERTIES = "properties"
const val COLUMN_MAIN_ID = "mainId"
const val COLUMN_PROPERTIES_PRICE = "propertiesPrice"
const val COLUMN_SELLING_PLAN_ID = "sellingPlanId"
const val COLUMN_PRODUCT_WEIGHT = "pro_weight"
const val COLUMN_PRODUCT_WEIGHT_UNIT = "pro_weight_unit"

/**
 * Free gift offers
 */

const val GIFT_BASE_ON_CART = "base_on_cart_total"
const val GIFT_BASE_ON_PRODUCT = "base_on_product"

/**
 * INSTA Feed Base Url
 */

const val INSTA_BASE_URL = "https://graph.instagram.com/"

/**
 * return address prime id
 */

const val RETURN_PRIME_ID = 97648

/**
 * Search
 */

const val HIDE_SEARCH_PRODUCT = "product"
const val HIDE_SEARCH_COLLECTION = "collection"
const val HIDE_SEARCH_TAG = "tag"

/**
 * zip code details
 */
val arrayUnlistedZip: ArrayList<String> = arrayListOf(
    "Angola",
    "Antigua and Barbuda",
    "Aruba",
    "Ascension island",
    "Bahamas",
    "Belize",
    "Benin",
    "Botswana",
    "Bolivia",
    "Bonaire, Sint Eustatius and Saba",
    "Burkina Faso",
    "Burundi",
    "Cameroon",
    "Central African Republic",
    "Comoros",
    "Congo",
    "Congo the Democratic Republic of the",
    "Cook Islands",
    "Cote d’Ivoire",
    "Curaçao",
    "Djibouti",
    "Dominica",
    "East Timor",
    "Equatorial Guinea",
    "Eritrea",
    "Fiji",
    "French Southern Territories",
    "Gambia",
    "Gambon",
    "Ghana",
    "Grenada",
    "Guyana",
    "Heard and McDonald Islands",
    "Hong Kong",
    "Kiribati",
    "Libya",
    "Macau",
    "Malawi",
    "Mali",
    "Mauritania",
    "Nauru",
    "Netherlands Antilles",
    "Niue",
    "North Korea",
    "Qatar",
    "Rwanda",
    "Saint Kitts and Nevis",
    "Sao Tome and Principe",
    "Seychelles",
    "Sierra Leone",
    "Solomon Islands",
    "Suriname",
    "Syria",
    "Timor-Leste",
    "Togo",
    "Tokelau",
    "Tonga",
    "Tuvalu",
    "Uganda",
    "United Arab Emirates",
    "Vanuatu",
    "Yemen",
    "Zimbabwe"
)

/**
 * Standalone entry point that only prints to the console and reads none of the constants above.
 */
fun main() {
    println("Hello World")
    // This prints false because the string has three characters, while isBlank on the next line
    // prints true because all of them are whitespace.
    println("   ".isEmpty())
    println("   ".isBlank())

    val patterns = Pattern.compile("^5600")
    val patterns2 = Pattern.compile("5600.")
    // The caret anchors the match at the start, so "560014" matches and "456001" does not, which
    // makes b false.
    val compile1 = patterns.matcher("560014").find()
    val compile2 = patterns.matcher("456001").find()
    val b: Boolean = compile1.and(compile2)
    println(b)

    // Without the anchor, "5600." finds "56001" inside "456001". "561014" contains no "5600", so
    // b1 is also false.
    val compile3 = patterns2.matcher("456001").find()
    val compile4 = patterns2.matcher("561014").find()
    val b1: Boolean = compile3.and(compile4)
    println(b1)

    // Delegate that prints every change of the property it backs
    fun <T> printDelegate(initialValue: T): ReadWriteProperty<Any?, T> =
        Delegates.observable(initialValue) { property, oldValue, newValue ->
            println("${property.name} = old -> $oldValue new -> $newValue")
        }

    // Delegates.observable runs its callback after every assignment, even when the value does not
    // change.
    var foo by printDelegate("Foo")
    var bar by printDelegate("Bar")

    // Both foo = "Foo2" lines print, the second as old -> Foo2 new -> Foo2, and bar = "Bar" also
    // prints, with Bar as both old and new value.
    foo = "Foo2"
    foo = "Foo2"
    bar = "Bar"
    foo = "Foo3"
}
