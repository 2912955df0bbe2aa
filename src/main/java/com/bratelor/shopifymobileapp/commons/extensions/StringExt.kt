/*
 * Gathers top-level helpers that the app's screens and network code call on strings and a few
 * other values. They cover validation checks, Shopify global ID wrapping and unwrapping, JSON and
 * Gson conversion, hashing, date formatting, clickable text spans, and order status labels taken
 * from an AppLanguage. Most of them are pure and stateless. The shared exceptions are the mutable
 * Gson map type, the currency symbol read from BaseApplication, and helpers that read the device
 * clock or default locale.
 */
package com.bratelor.shopifymobileapp.commons.extensions

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.format.DateUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import android.widget.Toast

import androidx.annotation.ColorInt

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.controller.graphqlMediaType
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppLanguage

import java.lang.reflect.Type
import java.nio.charset.Charset
import java.security.MessageDigest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * A TypeToken subclass keeps the generic Map<String, String> type after erasure, so Gson can
 * deserialize straight into a string map; being a var, any caller can replace it for all others.
 */
var gsonMapType: Type =
    object : TypeToken<Map<String, String>>() {}.type

/**
 * Exposes the same shared type to Java callers under an explicit JVM name.
 */
@JvmName("gsonMapTypeOf") fun getGsonMapType() = gsonMapType

val String.toDecimalNumber: Boolean
    get() = this.toDoubleOrNull() != null

/**
 * The toSpan text must occur in text. If it does not, indexOf gives -1 and setSpan rejects the
 * range. Only the first occurrence is styled and made clickable.
 */
fun getClickableSpan(
    text: String,
    toSpan: String,
    @ColorInt color: Int = 0,
    isHavingUnderline: Boolean = true,
    shouldBeBold: Boolean = false,
    clickEvent: (View) -> Unit = {}
): SpannableString =
    object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Cancels input events still queued on the view, such as a pending long press, before
            // the click callback runs.
            widget.cancelPendingInputEvents()
            clickEvent(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            // The base call applies the link color and underline; the flags below can only remove
            // the underline or add bold.
            super.updateDrawState(ds)
            if (!isHavingUnderline) {
                ds.isUnderlineText = false
            }

            if (shouldBeBold) {
                ds.typeface = Typeface.DEFAULT_BOLD
            }
        }
    }.let { clickableSpan ->
        val startIndexOfLink = text.indexOf(toSpan)
        // The end is exclusive, so for text "Read terms" and toSpan "terms" the span covers
        // indices 5 to 10.
        val endIndexOfLink = startIndexOfLink + toSpan.length

        return@let SpannableString(text).apply {
            setSpan(
                clickableSpan,
                startIndexOfLink,
                endIndexOfLink,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // A color of 0 means the text keeps its default color
            if (color != 0) {
                setSpan(
                    ForegroundColorSpan(color),
                    startIndexOfLink,
                    endIndexOfLink,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

val String.containsDigit: Boolean
    get() {
        // The pattern has to match the whole string, which the leading and trailing wildcards
        // allow, so any single digit is enough.
        return Pattern.compile(".*[0-9].*").matcher(this).matches()
    }

val String.containsLatinLetter: Boolean
    get() {
        return Pattern.compile(".*[A-Za-z].*").matcher(this).matches()
    }

fun String?.getToBearerToken() = "Bearer $this"

val String?.toBearerToken @JvmName("toBearerTokenOf") get() = getToBearerToken()

val Any.toJsonString: String
    get() = Gson().toJson(this)

/**
 * The pattern uses * rather than +, so an empty string also counts as alphanumeric.
 */
fun String.isAlphanumeric(): Boolean = Pattern.compile("[A-Za-z0-9]*")
    .matcher(this)
    .matches()

fun String.toGraphQLBody(): RequestBody {
    return this.toRequestBody(graphqlMediaType)
}

val <K, V> HashMap<K, V>.toJsonString: String
    get() = Gson().toJson(this)

fun String.addCharAtIndex(char: Char, index: Int): String {
    // The index must be between 0 and length; for example, "abc" with '-' at 1 gives "a-bc".
    return StringBuilder(this).apply { insert(index, char) }.toString()
}

/**
 * Returns true only when the stored expiry parses and lies strictly after the current time. A
 * null, empty or unparseable value returns false.
 */
fun String?.checkAccessTokenExpiryTime(): Boolean {
    val expiredDate = this
    if (expiredDate == null || expiredDate == "") {
        return false
    }

    val currentDate = Calendar.getInstance()

    val currentDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())

    // Formatting and then reparsing the current time runs it through the same pattern as the
    // expiry, which drops milliseconds before the two are compared.
    val currentDate1 = currentDateFormat.format(currentDate.time)
    val accessTokenCreateTime: Date?
    val cureTime: Date?

    try {
        accessTokenCreateTime = currentDateFormat.parse(currentDate1)
        cureTime = currentDateFormat.parse(expiredDate)

        if (accessTokenCreateTime != null && cureTime != null) {
            val difference: Long = cureTime.time - accessTokenCreateTime.time
            return difference > 0
        }
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return false
}

fun String.decode(): String {
    val data: ByteArray = Base64.decode(this, Base64.DEFAULT)
    // Base64.DEFAULT accepts line breaks and padding; malformed input makes Base64.decode throw.
    return String(data, Charset.forName("UTF-8"));
}

fun decodeShopifyId(id: String?): String? {
    return id?.split("/")?.last()
}

@JvmName("decodeShopifyIdOf") fun String?.decodeShopifyId() = decodeShopifyId(this)

fun String.encodeBlogID(): String {
    return "gid://shopify/Blog/$this"
}

fun String.encodeOrderID(): String {
    return "gid://shopify/Order/$this"
}

fun String.encodePageID(): String {
    return "gid://shopify/Page/$this"
}

fun String.encodeProductID(): String {
    return "gid://shopify/Product/$this"
}

fun String.encodeSellingPlanID(): String {
    return "gid://shopify/SellingPlan/$this"
}

fun String.encodeVariantID(): String {
    return "gid://shopify/ProductVariant/$this"
}


/**
 * Cleans a loosely written language JSON fragment. Newlines and backslashes are dropped, and
 * back-to-back quotes get a comma between them, so "a""b" becomes "a","b".
 */
fun String.formatLanguage(): String {
    var formattedString = this
        .replace("\n", "")
        .replace("\\", "")
        .replace(" \"", "\"")
        .replace("\"\"", "\",\"")
        .replace("\" \"", "\", \"")

    // A fragment with a comma at both ends has one comma trimmed from each end and is wrapped in
    // braces, so ,"k":"v", becomes {"k":"v"}. A comma at only one end is simply removed.
    if (formattedString.startsWith(",") && formattedString.endsWith(",")) {
        if (",".let { formattedString.length >= it.length * 2 &&
                    formattedString.startsWith(it) &&
                    formattedString.endsWith(it) }) {
            formattedString = formattedString.substring(",".length, formattedString.length - ",".length)
        }
        formattedString = "{$formattedString}"
    } else if (formattedString.startsWith(",")) {
        formattedString = formattedString.removePrefix(",")
    } else if (formattedString.endsWith(",")) {
        formattedString = formattedString.removeSuffix(",")
    }
    return formattedString
}

fun Context.formatRelativeDate(noteTimeMills: Long?): String {
    return if (noteTimeMills == null) {
        ""
    } else {
        // Passing a day for both the minimum and transition resolution makes times within a day
        // read as relative days, while older ones include the date.
        DateUtils.getRelativeDateTimeString(
            this, noteTimeMills,
            DateUtils.DAY_IN_MILLIS,
            DateUtils.DAY_IN_MILLIS, 0
        ).toString()
    }
}

val String.asColor: Int?
    get() {
        return try {
            Color.parseColor(this)
        } catch (_: IllegalArgumentException) {
            null
        }
    }

fun String.isEmailValid() = Pattern
    .compile(
        "^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,8}$",
        Pattern.CASE_INSENSITIVE
    ).matcher(this)
    .matches()


fun String.isIntegerNumber(): Boolean {
    return this.toIntOrNull() != null
}

/**
 * True only for a numeric string above the selling price, with a null selling price treated as 0.
 * For example, "20" against 15f is true and "15" against 15f is false. A non-numeric, non-zero
 * string makes toFloat throw.
 */
fun String?.isValidComparePrice(sellingPrice: Float?): Boolean {
    return !(this == null || (
            this.isBlank() || this == "0" ||
                    this == "0.0" || this == "0.00" ||
                    (this.toFloat() <= (sellingPrice ?: 0.0f))))
}

@JvmName("isValidComparePriceOf") fun isValidComparePrice(price: String?, sellingPrice: Float?) = price.isValidComparePrice(sellingPrice)

fun getConvertPoVdPrice(priceString: String?): Double {
    return priceString?.replace(",", "")
        ?.replace(BaseApplication.mCurrencySymbol, "")
        ?.toDouble() ?: 0.0
}

val String.creditCardFormatted: String
    get() {
        // Existing spaces are removed first so that reformatting an already grouped number does
        // not double them.
        val plain = this.replace(" ", "").trim()
        val formatted = StringBuilder()
        for (i in plain.indices) {
            // Inserts a space before every fourth character after the first, so "1234567812345678"
            // becomes "1234 5678 1234 5678".
            if (i % 4 == 0 && i != 0) {
                formatted.append(" ")
            }
            formatted.append(plain[i])
        }
        return formatted.toString()
    }

fun getCurrentDate(format: String): String {
    return SimpleDateFormat(format, Locale.getDefault()).format(Date())
}

fun getDateAsRequired(
    format: String, year: Int, month: Int, day: Int
): String {
    // The month argument is zero-based, as in Calendar, so 0 is written as 1 and parsed as
    // January; if parsing yields null, the current date is formatted instead.
    val date = "$day ${(month + 1)} $year"
    val formatter = SimpleDateFormat(
        "d MM yyyy", Locale.getDefault()
    )
    val sdate = formatter.parse(date)
    val requiredFormat = SimpleDateFormat(
        format, Locale.getDefault()
    )

    return requiredFormat.format(sdate ?: Date())
}

val String.hasLettersAndDigits
    get() = this.containsLatinLetter && this.containsDigit

val String.jsonArray: JSONArray?
    get() = try {
        JSONArray(this)
    } catch (_: JSONException) {
        null
    }

val String.jsonObject: JSONObject?
    get() = try {
        JSONObject(this)
    } catch (_: JSONException) {
        null
    }

fun String?.getLastComponent(): String {
    // Drops any query first and then keeps the last path segment, so "a/b/img.png?v=1" gives
    // "img.png"; null gives an empty string.
    return this?.split("?")?.first()?.split("/")?.last() ?: ""
}

val String.md5: String
    get() {
        return MessageDigest
            .getInstance("MD5")
            .digest(toByteArray())
            .joinToString("") { "%02x".format(it) }
    }

val String.sha1: String
    get() {
        return MessageDigest
            .getInstance("SHA-1")
            .digest(toByteArray())
            .joinToString("") { "%02x".format(it) }
    }

@Suppress("DEPRECATION")
fun String?.getWithoutHtmlTags(): String {
    val willRemoveHtmlTags = this
    // FROM_HTML_MODE_LEGACY on newer APIs keeps the older parsing behaviour; in both branches
    // entities such as &amp; are decoded along with the tags removed.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(willRemoveHtmlTags, Html.FROM_HTML_MODE_LEGACY).toString()
    } else {
        Html.fromHtml(willRemoveHtmlTags).toString()
    }
}

val String?.withoutHtmlTags @JvmName("withoutHtmlTagsOf") get() = getWithoutHtmlTags()

fun String.isValidJson(): Boolean {
    return try {
        // Only a top-level object or array counts, so a bare number or quoted string returns
        // false.
        val value = JSONTokener(this).nextValue()
        value is JSONObject || value is JSONArray
    } catch (_: JSONException) {
        false
    }
}

/**
 * Counts occurrences from 1, so "a/b/c" with occurrence 2 of '/' gives 3; when there are too few
 * occurrences or occurrence is below 1, it returns -1.
 */
fun String.nthOccurrenceOfChar(occurrence: Int, char: Char): Int {
    var count = 0
    for (i in this.indices) {
        if (this[i] == char) {
            count++
            if (count == occurrence) return i
        }
    }
    return -1
}

fun String.showToast(context: Context, toastLength: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, this, toastLength).show()
}

/**
 * The status is compared without regard to case. When the language or its label is null, the raw
 * status is returned, and a null status stays null.
 */
fun String?.toOrderFinancialStatus(language: AppLanguage?): String? {
    val status = this
    return when {
        status.equals("paid", ignoreCase = true) -> language?.orderStatusPaid ?: status
        status.equals("pending", ignoreCase = true) -> language?.orderStatusUnpaid
            ?: status
        else -> status
    }
}

fun String?.toOrderFulfillmentStatus(language: AppLanguage?): String? {
    val status = this
    return when {
        status.equals("fulfilled", ignoreCase = true) -> language?.orderStatusFulfilled
            ?: status

        // The misspelled variants are matched as well, so they map to the same localized labels as
        // the correct spellings.
        status.equals("fullfilled", ignoreCase = true) -> language?.orderStatusFulfilled
            ?: status

        status.equals("unfullfilled", ignoreCase = true) -> language?.orderStatusUnfulfilled
            ?: status
        status.equals("unfulfilled", ignoreCase = true) -> language?.orderStatusUnfulfilled
            ?: status

        else -> status
    }
}
