/*
 * Starts share and chat intents for WhatsApp, Facebook, Twitter and Pinterest from a caller's
 * Activity or Context, and holds no state. Some methods look the target app up first. The WhatsApp
 * share shows a toast when the app is missing, while the Facebook share falls back to a web
 * sharer. The Twitter and Pinterest methods use web URLs built with urlEncode.
 */
package com.bratelor.shopifymobileapp.commons.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale

object ShareUtils {


    /**
     * Uses form encoding, so "a b&c" gives "a+b%26c". The checked exception becomes a
     * RuntimeException, so a caller never gets a partly encoded string.
     */
    fun urlEncode(s: String): String {
        try {
            return URLEncoder.encode(s, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            Timber.d("UTF-8 should always be supported $e")
            throw RuntimeException("URLEncoder.encode() failed for $s")
        }

    }

    /**
     * Sends "$text $url" as plain text. If the package lookup throws, the chooser is never
     * started.
     */
    fun shareWhatsapp(activity: Activity, text: String, url: String) {
        val pm = activity.packageManager

        try {
            val waIntent = Intent(Intent.ACTION_SEND)
            waIntent.type = "text/plain"

            // throws NameNotFoundException when WhatsApp is not installed
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA)

            waIntent.setPackage("com.whatsapp")

            waIntent.putExtra(Intent.EXTRA_TEXT, "$text $url")
            activity.startActivity(Intent.createChooser(waIntent, "Title"))

        } catch (e: PackageManager.NameNotFoundException) {
            Toast.makeText(activity, "Not installed", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Points the intent at the first queried activity whose package starts with
     * com.facebook.katana.
     */
    fun shareFacebook(activity: Activity, text: String, url: String) {
        var shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        // share url
        shareIntent.putExtra(Intent.EXTRA_TEXT, url)
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(url))


        // find facebook
        val resInfo = activity.packageManager.queryIntentActivities(shareIntent, 0)
        var isFacebookFound = false
        // break keeps the first match, so only one component is set.
        for (info in resInfo) {
            if (info.activityInfo.packageName.startsWith("com.facebook.katana")) {
                val activityInfo = info.activityInfo
                val component = ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name)
                shareIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                shareIntent.component = component
                isFacebookFound = true
                break
            }
        }
        if (!isFacebookFound) {
            // fall back to the web sharer
            val uri = Uri.parse("https://www.facebook.com/sharer/sharer.php?u=$url")
            // This replacement VIEW intent carries none of the extras set above, only the URL in
            // the query string.
            shareIntent = Intent(Intent.ACTION_VIEW, uri)
        }
        activity.startActivity(shareIntent)
    }

    /**
     * An empty url gives the bare tweet address with no query.
     */
    fun shareTwitter(activity: Activity, url: String) {
        val sb = StringBuilder("https://twitter.com/intent/tweet")
        if (!TextUtils.isEmpty(url)) {
            sb.append("?url=").append(urlEncode(url))
        }
        val shareIntent = Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString()))
        val resInfo = activity.packageManager.queryIntentActivities(shareIntent, 0)
        // The loop never breaks, so the last matching package wins. With no match, the intent
        // stays open to any handler.
        for (info in resInfo) {
            val packageName = info.activityInfo.packageName.lowercase(Locale.getDefault())
            if (packageName.contains("com.twitter")) {
                shareIntent.setPackage(info.activityInfo.packageName)
            }
        }
        activity.startActivity(shareIntent)
    }

    /**
     * Any failure to start, such as having no handler, is only printed.
     */
    fun openWhatsApp(context: Context, number: String) {
        val url = "https://api.whatsapp.com/send?phone=$number"
        try {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(i)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Hands the VIEW intent to Utils.filterByPackageName with the com.pinterest prefix before
     * starting it.
     */
    fun sharePinterest(activity: Activity, url: String) {
        val message = String.format(
            "https://www.pinterest.com/pin/create/button/?url=%s",
            urlEncode(url))
        val pinterestIntent = Intent(Intent.ACTION_VIEW, Uri.parse(message))
        Utils.filterByPackageName(activity,
            pinterestIntent,
            "com.pinterest")
        activity.startActivity(pinterestIntent)
    }
}
