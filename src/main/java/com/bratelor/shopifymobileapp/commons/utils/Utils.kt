/*
 * Groups stateless helpers in Utils' companion object, so callers reach them as Utils.name without
 * an instance, and no helper depends on state left by another call. They cover date parsing,
 * formatting and arithmetic with java.util and Joda-Time, reading files, raw resources and
 * streams, keyboard and activity handling, URL and YouTube checks, device country and connectivity
 * queries, and building a cart request body from values held on BaseApplication. Most parsing
 * helpers catch their exceptions and return an empty string, the current Date or another fallback
 * instead of throwing, so callers see failure only through that value.
 */
package com.bratelor.shopifymobileapp.commons.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.RawRes
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartPerformData
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartPerformRequestBody
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.net.URLEncoder
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import com.google.gson.Gson
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import timber.log.Timber

class Utils {

    /**
     * Every helper lives here and keeps nothing between calls; QUERY_TRANSLATION_KEY is the only
     * field.
     */
    companion object {

        /**
         * Method convert date to UTC format
         */
        fun convertDateStringToUTC(date: String?): DateTime {
            // The pattern has no zone field, so withOffsetParsed finds no offset and the text is
            // read in the device's default zone; withZone then moves that same instant to UTC. For
            // example, 10:00:00 read on a UTC+2 device becomes 08:00:00 UTC. Text that does not
            // match the pattern makes Joda throw IllegalArgumentException, which is not caught
            // here.
            val dtf: DateTimeFormatter =  DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.ENGLISH).withOffsetParsed()
           var  jdt  = dtf.parseDateTime(date)
            return jdt.withZone(DateTimeZone.UTC)
        }

        /**
         * Method for calculating dates difference in days
         */
        fun getDatesDifferenceInDays(oldDate: Date, newDate: Date = Date()): Long {

            // Integer division truncates toward zero, so a 47-hour gap gives 1 day and a newDate
            // before oldDate gives a negative count; the divisor is a fixed 86,400,000 ms, so 23-
            // or 25-hour days around clock changes are not adjusted.
            val diff = newDate.time - oldDate.time
            return diff / (24 * 60 * 60 * 1000) // in days
        }


        /**
         * Method for add specific value in Calendar field
         */
        fun addDate(date: Date, calendarField: Int, amount: Int): Date {
            // Calendar.getInstance uses the default zone and locale, and add carries overflow into
            // larger fields, so adding 1 to MONTH from the 31st clamps to the last day of a
            // shorter month.
            val cal = Calendar.getInstance()
            cal.time = date
            cal.add(calendarField, amount)
            return cal.time
        }

        /**
         * Method for getting current date
         */
        fun getCurrentDateAsUTC(): Date {
            // The UTC wall-clock fields go into a LocalDateTime, and toDate rebuilds them in the
            // default zone, so the instant is shifted by the device offset: at 12:00 UTC on a
            // UTC+2 device the returned Date reads 12:00 locally, which is 10:00 UTC.
            val now = DateTime(DateTimeZone.UTC)
            val localDateTime: LocalDateTime = LocalDateTime(now.millis, now.chronology)
            return localDateTime.toDate()
        }

        /**
         * Method for getting time intervals since epoch
         */
        fun getCurrentTimeAsUTC(): Long {
            // Uses the same shift as getCurrentDateAsUTC, so the result is the current epoch
            // millis minus the device's UTC offset, for example 7,200,000 ms less on a UTC+2
            // device.
            val now = DateTime(DateTimeZone.UTC)
            val localDateTime: LocalDateTime = LocalDateTime(now.millis, now.chronology)
            return localDateTime.toDate().time
        }

        /**
         * Method converts a timestamp in milliseconds to a UTC date string
         */
        fun convertTimeStampToUTC(timeStamp: Long?): String {
            var jsonDate = ""
            // A null timestamp gives the empty string, the same value the catch leaves on failure.
            if (timeStamp == null) return jsonDate
            try {
                // long value converted to time stamp
                val ts = Timestamp(timeStamp)
                val date = Date(ts.time)
                @SuppressLint("SimpleDateFormat")
                val objSDF = SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault())
                // The UTC zone makes the text independent of the device zone, so 0 formats as
                // midnight of the epoch's first day.
                objSDF.timeZone = TimeZone.getTimeZone("UTC")
                jsonDate = objSDF.format(date)
            } catch (ignore: Exception) {
            }

            return jsonDate
        }

        /**
         * VectorDrawableCompat.create parses the resource as a vector drawable and returns null
         * when that fails; the three-argument overload below turns that null into an exception
         * through !!.
         */
        fun getDrawable(context: Context, resId: Int): Drawable? {
            return VectorDrawableCompat.create(context.resources, resId, context.theme)
        }

        fun read(fileName: String?): ByteArray {
            val file = File(fileName)
            // The buffer is sized from File.length before reading, and a missing file has length
            // 0, so that case returns an empty array after the FileNotFoundException is printed.
            val buffer = ByteArray(file.length().toInt())
            try {
                val inStream = BufferedInputStream(FileInputStream(file))
                inStream.read(buffer, 0, buffer.size)
                inStream.close()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return buffer
        }

        /**
         * This method will convert date from given Input Format to desired Output Format
         */
        @SuppressLint("SimpleDateFormat")
        fun getDateGivenFormatToRequireFormat(date: String, givenInputFormat: String, resultInputFormat: String = "MM/dd/yyyy"): String {
            // sdf1 parses with the caller's pattern and sdf2 formats the resulting Date; both use
            // the default zone, so the day is not shifted. A yyyy-MM-dd input gives the same day
            // as MM/dd/yyyy. Parsing is lenient, so a month of 13 rolls into the next year instead
            // of failing, and any parse or pattern error returns an empty string.
            return try {
                val sdf1 = SimpleDateFormat(givenInputFormat)
                val sdf2 = SimpleDateFormat(resultInputFormat)
                val dateStr = sdf1.parse(date)
                sdf2.format(dateStr)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        fun getUniqueNotificationId(): Int {
            // Picks a value from 0 to 999,999,999 with Kotlin's default Random, so two calls can
            // return the same id.
            return (0 until 1000000000).random()
        }

        fun readFileFromResDirectory(context: Context, @RawRes fileId: Int): String {
            var result: String
            val baos = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            // openRawResource is outside the try, so a bad id throws Resources.NotFoundException
            // to the caller rather than returning the fallback.
            val inputStream = context.resources.openRawResource(fileId)
            try {
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    baos.write(buffer, 0, read)
                }
                baos.close()
                inputStream.close()
                // The bytes are copied in 1 KB chunks and decoded with the platform default
                // charset; on IOException the result is "{}", which parses as an empty JSON
                // object.
                result = baos.toString()
            } catch (e: IOException) {
                e.printStackTrace()
                result = "{}"
            }

            return result
        }

        fun hideKeyBoard(context: Context, view: View?) {
            // A null view returns at once, because its window token is needed to close the
            // keyboard.
            view ?: return
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun changeKeyboardFocus(context: Context, editText: EditText) {
            // Focus is requested first because showSoftInput works on the view that holds input
            // focus; SHOW_IMPLICIT marks the request as not explicitly made by the user.
            editText.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }

        fun openOtherApp(context: Context, appPackageName: String, uri: String, expectedUrlIfAppNotAvailable: String? = "") {
            try {
                // With CATEGORY_BROWSABLE and, on Android 11 and later,
                // FLAG_ACTIVITY_REQUIRE_NON_BROWSER, startActivity throws
                // ActivityNotFoundException when only a browser could open the uri, which sends
                // control to the catch; on older versions a browser may open it directly.
                var intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    intent.flags = Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER
                }
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()

                // A non-empty fallback URL is opened first; a null or empty one leads to the store
                // page built from appPackageName.
                if (expectedUrlIfAppNotAvailable != null && expectedUrlIfAppNotAvailable.isNotEmpty()) {
                    context.startActivity(
                            Intent(Intent.ACTION_VIEW,
                                    Uri.parse(expectedUrlIfAppNotAvailable))
                    )
                } else context.startActivity(
                        Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))
                )
            }
        }

        fun isValidUrl(url: String?): Boolean {
            if (url == null) return false

            val reg = Patterns.WEB_URL
            // The text is lowercased with Locale.ROOT before matching, and matches() needs the
            // whole string to be a URL, so a URL with words around it returns false.
            val matcher = reg.matcher(url.lowercase(Locale.ROOT))
            return matcher.matches()
        }

        fun getVideoIdFromYoutubeUrl(youTubeURl: String?): String? {
            val compiledPattern = Pattern.compile(
                "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%\u200C\u200B2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
            )
            // find takes the first place that follows one of the listed path markers and captures
            // up to the first '#', '&', '?' or newline, so "watch?v=abc123&t=5" gives "abc123"; a
            // marker followed at once by '&' gives an empty string, not null.
            val matcher = compiledPattern.matcher(youTubeURl)
            if (matcher.find()) {
                return matcher.group()
            }

            return null

        }

        fun isYoutubeUrl(youTubeURl: String): Boolean {
            // An empty string returns false without matching; otherwise matches() needs the whole
            // text to fit, including at least one character after the slash that follows the host,
            // so a bare host returns false.
            if (youTubeURl.isNotEmpty()) {
                val pattern = Pattern.compile("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+")
                val matcher = pattern.matcher(youTubeURl)
                if (matcher.matches()) {
                    return true
                }

            }
            return false

        }

        fun getDrawable(context: Context, resId: Int, color: Int): Drawable {
            val mutableDrawable = getDrawable(context, resId)!!
            // SRC_IN paints every visible pixel in color and keeps each pixel's alpha, so the
            // icon's shape stays and only its color changes.
            mutableDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            return mutableDrawable
        }

        const val QUERY_TRANSLATION_KEY = "QUERY_TRANSLATION_KEY"

        fun dialogHideKeyboard(activity: Activity, v: View) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Unlike hideKeyBoard, this takes a non-null view, so no early return is needed.
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }

        fun dialogShowKeyboard(activity: Activity, v: View) {
            // the keyboard is shown slightly delayed so the dialog view is ready
            v.postDelayed({
                // The service is looked up when the Runnable runs, 200 ms later, not when
                // dialogShowKeyboard is called; flag 0 sets no show flags.
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(v, 0)
            }, 200)
        }

        fun checkTextValue(stringText: String): Boolean {
            // Returns true for an empty string, so true means the text is missing; whitespace-only
            // text counts as present.
            return stringText.isEmpty()
        }

        fun getDeviceCountryCode(context: Context): String? {
            // Tries the SIM country, then the locale country on CDMA phones or the network country
            // on others, then the configuration locale, and returns the first value with exactly
            // two letters, lowercased; a SIM reporting "DE" returns "de". If even the locale
            // country fails that check, it is returned as it is, without lowercasing.
            var countryCode: String?
            // try to get country code from TelephonyManager service
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            if (tm != null) {
                // query first getSimCountryIso()
                countryCode = tm.simCountryIso
                // The length check also rejects the empty string a device without a SIM reports,
                // so the next source is tried.
                if (countryCode != null && countryCode.length == 2)
                    return countryCode.lowercase(Locale.getDefault())

                if (tm.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                    // CDMA devices use the country of the configured locale
                    countryCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        context.resources.configuration.locales[0].country
                    } else {
                        context.resources.configuration.locale.country
                    }
                } else {
                    // for devices with SIM query getNetworkCountryIso()
                    countryCode = tm.networkCountryIso
                }
                if (countryCode != null && countryCode.length == 2)
                    return countryCode.lowercase(Locale.getDefault())
            }
            // if network country not available (tablets maybe), get country code from Locale class
            countryCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.resources.configuration.locales[0].country
            } else {
                context.resources.configuration.locale.country
            }
            return if (countryCode != null && countryCode.length == 2) {
                countryCode.lowercase(Locale.getDefault())
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                context.resources.configuration.locales[0].country
            } else {
                context.resources.configuration.locale.country
            }
        }

        @SuppressLint("PrivateApi")
        private fun getCDMACountryIso(): String? {
            try {
                val systemProperties = Class.forName("android.os.SystemProperties")
                val get = systemProperties.getMethod("get", String::class.java)
                val mcc = get.invoke(systemProperties, "ro.cdma.home.operator.numeric") as String
                return when (mcc.substring(0, 3).toInt()) {
                        204 -> "NL"
                        232 -> "AT"
                        255 -> "UA"
                        262 -> "DE"
                        247 -> "LV"
                        634 -> "SD"
                        434 -> "UZ"
                        414 -> "MM"
                        283 -> "AM"
                        619 -> "SL"
                        455 -> "MO"
                        330 -> "PR"
                        310, 311, 312, 316 -> "US"
                    450 -> "KR"
                    460 -> "CN"
                    else -> null
                }
            } catch (ignored: ClassNotFoundException) {
            } catch (ignored: NoSuchMethodException) {
            } catch (ignored: IllegalAccessException) {
            } catch (ignored: InvocationTargetException) {
            } catch (ignored: NullPointerException) {
            }

            return null
        }

        fun checkConnection(context: Context):Boolean{
            var result =false
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

          connectivityManager?.let{
              // No active network yields null capabilities and so false; only the transport type
              // is checked, not whether the network has validated internet access, so a Wi-Fi link
              // without internet still returns true.
              val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
              result = when{
                  networkCapabilities!=null  && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)||
                          networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)||networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))->true
                  else ->false
              }
          }
            return  result
        }

        fun bundleToMap(bundle: Bundle?): Map<String, String> {
            val map = HashMap<String, String>()
            if (bundle === null)
                return map;

            val ks = bundle.keySet()
            val iterator = ks.iterator()
            while (iterator.hasNext()) {
                val key = iterator.next()
                // Each value is read with getSerializable and written as JSON text by Gson, so a
                // String "abc" becomes "\"abc\"" with quotes and a null value becomes "null"; a
                // null bundle returns an empty map.
                map[key] = Gson().toJson(bundle.getSerializable(key))
            }
            return map
        }

        fun startNewActivity(context: Context, targetIntent: Intent) {
                context.startActivity(targetIntent)
            // The context must be an Activity: otherwise this cast throws ClassCastException after
            // startActivity has already run. The fade animations apply to the transition just
            // started.
            val activity = context as Activity
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        fun setCursorColor(view: EditText, @ColorInt color: Int) {
            // Reads TextView's private cursor resource id and its Editor through reflection, tints
            // a drawable loaded from that id, and stores it in both slots of the Editor's cursor
            // array; any exception, such as a field missing on a platform version, is swallowed
            // and leaves the cursor as it was.
            try {
                // Get the cursor resource id
                var field: Field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                field.isAccessible = true
                val drawableResId: Int = field.getInt(view)

                // Get the editor
                field = TextView::class.java.getDeclaredField("mEditor")
                field.isAccessible = true
                val editor: Any = field.get(view)

                // Get the drawable and set a color filter
                val cursorDrawable: Drawable = ContextCompat.getDrawable(view.getContext(), drawableResId)!!
                cursorDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                val cursorDrawables: Array<Drawable?> = arrayOfNulls(2)
                cursorDrawables[0] = cursorDrawable
                cursorDrawables[1] = cursorDrawable

                // Update the drawable attached to the cursor
                field = editor.javaClass.getDeclaredField("mCursorDrawable")
                field.isAccessible = true
                field.set(editor, cursorDrawables)
            } catch (ignored: Exception) {
            }

        }

        fun doVibrate(context: Context) {
            val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // Vibrates for 300 ms: Android 8.0 and later use a one-shot VibrationEffect at default
            // amplitude, older versions the millisecond overload. Without the VIBRATE permission
            // the call throws SecurityException.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val `vibe`: VibrationEffect? = VibrationEffect.createOneShot(
                        300L,
                        VibrationEffect.DEFAULT_AMPLITUDE
                )
                v.vibrate(`vibe`)
            } else v.vibrate(300) //deprecated in API 26

        }

        @SuppressLint("SetTextI18n")
        fun updateCartMenu(total: Int, binding: TextView?) {
            // beVisible runs first and beGone only when total is 0 or less; counts above 99 are
            // capped, so 150 shows "99+" and 7 shows "7". A null binding makes every call a no-op.
            binding?.beVisible()
            if (total > 0) {
                binding?.text = if (total > 99) "99+" else "$total"
            } else {
                binding?.beGone()
            }
        }

        fun getDateFromString(date: String, givenInputFormat: String = "MM/dd/yyyy"): Date {
            return try {
                val sdf = SimpleDateFormat(givenInputFormat, Locale.getDefault())
                // parse reads from the start and ignores trailing text; a parse error or null
                // result returns the current time instead of throwing.
                sdf.parse(date) ?: Date()
            } catch (e: Exception) {
                e.printStackTrace()
                Date()
            }
        }

        fun filterByPackageName(context: Context, intent: Intent, prefix: String) {
            // Changes the passed intent: the first resolving activity whose lowercased package
            // name starts with prefix becomes its explicit package, and with no match the intent
            // stays as it was. prefix is not lowercased, so it must be lowercase to match. On
            // Android 11 and later only packages visible to this app are listed.
            val pkgAppsList = context.packageManager.queryIntentActivities(intent, 0)
            for (info in pkgAppsList) {
                val packageName = info.activityInfo.packageName
                if (packageName.lowercase(Locale.getDefault()).startsWith(prefix)) {
                    intent.`package` = info.activityInfo.packageName
                    break
                }
            }
        }

        fun getStringFromDate(date : Date, givenInputFormat: String = "MM/dd/yyyy"): String {
            return try {
                // Uses the default locale and zone; an invalid pattern throws
                // IllegalArgumentException, which is caught and returns an empty string.
                val sdf = SimpleDateFormat(givenInputFormat)
                sdf.format(date)
            } catch (e: Exception) {
                ""
            }
        }

        fun getFontAsBase64(inputStream: InputStream): String {
            // Reads the stream to its end in 8 KB chunks; an IOException stops reading, but the
            // bytes read so far are still encoded. The stream is left open for the caller to
            // close.
            val buffer = ByteArray(8192)
            var bytesRead: Int
            val output = ByteArrayOutputStream()
            try {
                while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
                    output.write(buffer, 0, bytesRead)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            val fontBytes = output.toByteArray()
            // Base64.DEFAULT wraps lines every 76 characters, so a long result contains newlines.
            val encodedFont = Base64.encodeToString(fontBytes, Base64.DEFAULT)

            return encodedFont
        }

        fun urlEncode(s: String): String {
            return try {
                // Uses form encoding, so spaces become '+' rather than %20: "a b&c" gives
                // "a+b%26c".
                URLEncoder.encode(s, "UTF-8")
            } catch (ignore: UnsupportedEncodingException) {
                Timber.e("UTF-8 should always be supported $ignore")
                ""
            }
        }

        fun getDateFromStringWithGivenFormat(date:String,givenInputFormat: String): Date {
            return try {
                val sdf = SimpleDateFormat(givenInputFormat)
                // A null parse result fails the !! check, and that exception is caught with the
                // rest, so every failure returns the current time.
                sdf.parse(date)!!
            }catch (e:Exception){
                e.printStackTrace()
                Date()
            }
        }

        fun getProductWeight(size : String? = "", productWeight : Double? = 0.0) : Double{
            // every store unit and size currently keeps the product weight as it is
            return when (BaseApplication.appDomain?.weightUnit) {
                "g", "kg", "lb", "oz" -> when (size) {
                    "OUNCES", "POUNDS", "GRAMS", "KILOGRAMS" -> productWeight ?: 0.0
                    else -> productWeight ?: 0.0
                }
                else -> productWeight ?: 0.0
            }

        }

        fun isValidForDashboardAPI(context: Context) : Boolean {
            // Returns false for this one package name only, so every other build counts as valid.
            return context.packageName != "com.example.preview"
        }
        fun getPreviousDate(): String {
            // add with -1 on DATE rolls back month and year, so the first day of a month gives the
            // last day of the previous one, formatted as dd-MM-yyyy in the default zone.
            val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, -1)
            val previousDate = calendar.time

            return dateFormat.format(previousDate)
        }

        fun getCartPerformRequestBody(total : Int) : CartPerformRequestBody{
            val body = CartPerformRequestBody()
            // shop and deviceId are read from BaseApplication when this is called, so the body
            // carries whatever they hold at that moment; total goes into a new CartPerformData set
            // as data.
            body.shop = BaseApplication.DEV_URL
            body.deviceId = BaseApplication.deviceId
            val data = CartPerformData()
            data.total = total
            body.data = data
            return body
        }

    }
}
