package com.bratelor.shopifymobileapp.ui.search

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.R
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The search screen of the search integration tests, opened from the dashboard's toolbar search icon. */
internal class SearchScreen(val activity: Activity) {
    val root: View get() = activity.window.decorView
    /**
     * The list is looked up again on each read, so it follows the screen's current view.
     */
    val results: RecyclerView get() = activity.findViewById(R.id.rv_product_list)

    /** Types the text and lets the search box's pause before searching go by, then waits for the text to show. */
    fun search(text: String, shown: String) {
        activity.findViewById<EditText>(R.id.auto_search).setText(text)
        // The search starts only after the box's pause has run. Idling 600 ms covers it; a longer
        // pause would leave the search unsent.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        AppHost.waitForText({ root }, shown)
    }

    /** The texts of the listed products. */
    fun listed(): List<String> = AppHost.texts(results)

    companion object {
        fun open(): SearchScreen {
            val dashboard = AppHost.toDashboard()
            dashboard.findViewById<View>(R.id.coordinatorLayoutMenu).findViewById<View>(R.id.relativeLayoutMenu).performClick()
            return SearchScreen(AppHost.showNext())
        }
    }
}
