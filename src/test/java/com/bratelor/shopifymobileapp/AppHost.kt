package com.bratelor.shopifymobileapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import hulkmobile.HulkMobileServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/**
 * The host's part of a run under Robolectric: the replacement Hulk Mobile server on 127.0.0.1, the settings that
 * point the app at it, and screens started as Android starts them (the launcher from the manifest, then each
 * activity that the one before starts), each printed with its visible texts.
 */
object AppHost {
    const val SHOP = "demo-store"
    private const val KEY = "AAECAwQFBgcICQoLDA0ODxAREhMUFRYXGBkaGxwdHh8="

    fun startServer(): HulkMobileServer {
        val server = HulkMobileServer("$SHOP.myshopify.com", KEY, Paths.get("stubs/server/hulkmobile/store-config.json"))
        System.setProperty("app.url.base", server.start())
        System.setProperty("app.aes", KEY)
        return server
    }

    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return show(intent)
    }

    fun show(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        println("== ${type.simpleName}: ${texts(activity.window.decorView).joinToString(" | ")}")
        return activity
    }

    /** Runs the main looper, giving the app's background work (network, inflation) time, until `done` holds. */
    fun settle(seconds: Int = 2, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for the next activity that the app starts. */
    fun nextStarted(seconds: Int = 20): Intent? {
        var next: Intent? = null
        settle(seconds) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.also { next = it } != null }
        return next
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
