/*
 * Walks from the launcher to the cart using real touch events instead of performClick. touch(view)
 * first checks that the target is shown, has a size and lies inside the window. It then hit-tests
 * the tap's centre point to check that the target, or a view inside it, is on top there. Only
 * after that does it dispatch a down and up pair and draw a second of frames. The text overload
 * finds the view, scrolling if needed, and asks its parents to bring it fully into view before
 * tapping.
 */
package com.bratelor.shopifymobileapp.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

// The screens on a phone of 360 by 740 dp, followed by touch from the launcher: the store form, the drawer, the
// bottom menu, the sign-in, a list and a product page. Each control the walk touches has a size, lies on the
// screen and takes the touch: one that another view covered would leave its next step undone.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest : JobTest() {
    // A finger's tap on the middle of the view: the window hands it to whatever lies on top there.
    private fun touch(screen: Activity, view: View) {
        // Used only to name the view in failure messages: its text, else its content description,
        // else its resource entry name.
        val name = (view as? TextView)?.text ?: view.contentDescription ?: view.resources.getResourceEntryName(view.id)
        val root = screen.window.decorView
        // isShown also requires every ancestor to be visible.
        assertTrue("$name is ${view.width}x${view.height} px", view.isShown && view.width > 0 && view.height > 0)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // The centre in window coordinates. E.g. a view at (40, 600) of 200x80 px is tapped at
        // (140, 640).
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        // Compared against the decor view, whose size is the window's.
        assertTrue("$name lies off the screen at $x,$y", x >= 0 && y >= 0 && x < root.width && y < root.height)
        val top = topmost(root, x, y)
        // Walks up from the topmost view; it passes when the target is that view or one of its
        // ancestors.
        assertTrue("$name lies under $top", generateSequence(top) { it.parent as? View }.any { it === view })
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down and up share one time, a tap with no movement, both dispatched through the
            // decor view as the window does.
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        // A second passes, as after a real tap: the window draws its frames, which move the drawer and the lists
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // 60 frames of 16 ms, about 960 ms, each clock step followed by a draw.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            root.draw(frame)
        }
        AppHost.settle(1)
    }

    // The view that lies on top at the point: the last drawn child that holds it, down to a leaf.
    private fun topmost(view: View, x: Float, y: Float): View {
        if (view is ViewGroup) {
            // Children are tried last to first, since a later child is drawn over an earlier one.
            for (i in view.childCount - 1 downTo 0) {
                val child = view.getChildAt(i)
                val at = IntArray(2).also { child.getLocationInWindow(it) }
                // Half-open bounds: a point on the right or bottom edge belongs to the next view,
                // not this one.
                if (child.isShown && x >= at[0] && y >= at[1] && x < at[0] + child.width && y < at[1] + child.height) {
                    return topmost(child, x, y)
                }
            }
        }
        return view
    }

    // Finds the text, scrolling as a user does until it shows whole, and taps it.
    private fun touch(screen: Activity, text: String) {
        val view = AppHost.waitForText({ screen.window.decorView }, text)
        // immediate = true asks the parents to scroll at once, so the whole view, not just part of
        // it, ends up on screen.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        AppHost.settle(1)
        touch(screen, view)
    }

    @Test
    fun eachControlOnTheWayInHasASizeLiesOnTheScreenAndTakesTheTouch() {
        val launcher = AppHost.launch()
        // The store handle is written directly; only the button is tapped.
        launcher.findViewById<TextView>(R.id.et_store_url).text = AppHost.SHOP
        touch(launcher, launcher.findViewById<View>(R.id.btn_live_store))
        // The splash comes up first; the dashboard it starts follows.
        AppHost.showNext()
        val dashboard = AppHost.showNext()

        touch(dashboard, dashboard.findViewById<View>(R.id.image_left_menu))
        val drawer = dashboard.findViewById<DrawerLayout>(R.id.drawerLayout)
        // The left menu button must have opened the start drawer.
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        touch(dashboard, "All categories")
        // The tapped category entry must load the categories into the fragment container.
        AppHost.waitForText({ dashboard.findViewById(R.id.fragmentContainerView) }, "Accessories")

        val bottomMenu = dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        val items = (0 until bottomMenu.menu.size()).map { bottomMenu.menu.getItem(it) }
        // Looks up an item's view by its title each time it is called.
        fun item(title: String): View = bottomMenu.findViewById(items.first { it.title.toString() == title }.itemId)
        for (item in items) {
            touch(dashboard, bottomMenu.findViewById<View>(item.itemId))
            // Each tap must select the touched item.
            assertEquals(item.title.toString(), item.itemId, bottomMenu.selectedItemId)
        }

        touch(dashboard, item("Account"))
        touch(dashboard, "Login")
        val login = AppHost.showNext()
        login.findViewById<TextView>(R.id.et_email).text = "ada@example.com"
        login.findViewById<TextView>(R.id.et_password).text = "lovelace1815"
        touch(login, login.findViewById<View>(R.id.btn_login))
        // Up to 15 seconds for the login screen to finish itself after a successful sign-in.
        AppHost.settle(15) { login.isFinishing }
        assertTrue(login.isFinishing)
        // Ends the login screen and resumes the dashboard, as the system would.
        AppHost.back(login, dashboard)

        touch(dashboard, item("Home"))
        touch(dashboard, "View all shirts")
        val list = AppHost.showNext()
        touch(list, "Oxford Shirt")
        val product = AppHost.showNext()
        // The product page must show its price before the quantity is changed.
        AppHost.waitForText({ product.window.decorView }, "$45.00")
        touch(product, product.findViewById<View>(R.id.btn_add))
        // After one tap on btn_add, some visible view must read exactly "2".
        AppHost.waitForText({ product.window.decorView }, "2")
        touch(product, product.findViewById<View>(R.id.btn_add_to_cart))
        AppHost.waitForText({ product.window.decorView }, "Added to cart")
    }
}
