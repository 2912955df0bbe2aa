package com.bratelor.shopifymobileapp.ui.rewards

import android.app.Activity
import android.app.Dialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.R
import com.google.android.material.slider.Slider
import org.robolectric.shadows.ShadowDialog

// The steps that the rewards and wallet tests share: the customer logs in, opens an item of the account menu, taps
// a button in a list row or a tab, drags a slider.
internal object LoyaltySteps {
    // The store's ready customer (stubs/server/shopify/customers.json), whom each loyalty app knows too.
    const val EMAIL = "ada@example.com"

    /** From the launcher to the dashboard, the customer logged in from the account tab. */
    fun loggedInDashboard(): Activity = AppHost.toDashboard().also { AppHost.logIn(it, EMAIL, "lovelace1815") }

    /** From the dashboard: the bottom menu's Account, then the item of the account menu; gives the screen it starts. */
    fun fromAccountMenu(dashboard: Activity, item: String): Activity {
        // The account menu's items live in the dashboard's fragment container once Account is
        // tapped.
        AppHost.tapBottomMenu(dashboard, "Account")
        AppHost.click(dashboard.findViewById(R.id.fragmentContainerView), item)
        return AppHost.showNext()
    }

    /** Taps a tab of the screen's tab bar and waits for its page. */
    fun tab(screen: Activity, title: String) {
        AppHost.click(screen.findViewById(R.id.tab_layout), title)
        // This gives the tab's page time to load before the caller reads it.
        AppHost.settle(2)
    }

    /** Taps the button (by id) of the list row that shows the text. */
    fun rowButton(root: View, rowText: String, button: Int) {
        // The walk climbs from the text up to the direct child of the list. If the text sits in no
        // RecyclerView, the cast fails at the top of the view tree.
        var row: View = AppHost.waitForText({ root }, rowText)
        while ((row.parent as? RecyclerView) == null) row = row.parent as View
        row.findViewById<View>(button).performClick()
        AppHost.settle(2)
    }

    /** Drags the slider's thumb to the value, as a finger would. */
    fun slide(slider: Slider, value: Float) {
        // This maps the value linearly onto the track. For example, with a range of 0 to 100, a
        // track width of 200 and a side padding of 24, the value 25 lands at x = 24 + 200 × 0.25 =
        // 74.
        val x = slider.trackSidePadding + slider.trackWidth * (value - slider.valueFrom) / (slider.valueTo - slider.valueFrom)
        // Touching at mid-height lands the touch on the track.
        val y = slider.height / 2f
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point, 100 ms apart, make a tap that moves the thumb there.
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x, y, 0))
        AppHost.settle(1)
    }

    /** The dialog on screen that shows the text. */
    fun dialogShowing(text: String): Dialog = ShadowDialog.getShownDialogs().last {
        // The latest matching dialog wins. If no shown dialog holds the text, the call throws.
        it.isShowing && AppHost.find(it.window!!.decorView, text) != null
    }
}
