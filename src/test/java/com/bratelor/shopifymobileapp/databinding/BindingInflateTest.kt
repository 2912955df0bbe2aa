/*
 * Inflates generated view bindings for three screens and two list items inside a Robolectric
 * activity, and checks that each binding field is the same view object that findViewById returns
 * from the inflated tree. The activity is built once per test instance, which JUnit creates for
 * each test method. Its themed layoutInflater feeds every inflate call, so the layouts resolve
 * their attributes against AppTheme.
 */
package com.bratelor.shopifymobileapp.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// The layouts are inflated with a plain Application: they need the app's theme and views, not its start-up.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflateTest {

    /**
     * Robolectric only takes the activity through create, which is enough to give it a window and
     * a LayoutInflater. The theme is set there, before any test inflates a layout.
     */
    private val activity: AppCompatActivity =
        Robolectric.buildActivity(AppCompatActivity::class.java).create().get().apply {
            setTheme(R.style.AppTheme)
        }

    /**
     * This is a getter, so each use reads the activity's inflater at that moment rather than a
     * value stored when the test was built.
     */
    private val inflater: LayoutInflater get() = activity.layoutInflater

    @Test
    fun screenWithIncludesInflates() {
        val binding = ActivityAddressListBinding.inflate(inflater)

        // An included layout becomes a nested binding. assertSame shows that the nested root is
        // the very view found by the include's id in the tree, not a second copy.
        assertSame(binding.appbar.root, binding.root.findViewById<View>(R.id.appbar))
        assertSame(binding.appbar.toolbar, binding.root.findViewById<View>(R.id.toolbar))
        assertSame(binding.layoutNoInternet.root, binding.root.findViewById<View>(R.id.layout_no_internet))
        assertSame(binding.layoutPlaceHolder.root, binding.root.findViewById<View>(R.id.layout_place_holder))
        // The no-internet layout is expected to start hidden once it is inflated.
        assertEquals(View.GONE, binding.layoutNoInternet.mainLayout.visibility)
        // Because container and root are the same object, the layout's top-level view is the one
        // that carries the container id.
        assertSame(binding.container, binding.root)
    }

    @Test
    fun listItemsInflateIntoTheirList() {
        // The RecyclerView with a layout manager gives the rows a real parent for their layout
        // params. attachToRoot is false because a RecyclerView adds its children itself.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }

        val currency = ItemCurrencyBinding.inflate(inflater, list, false)
        // Writing the text and reading it back shows the field is a live TextView in the inflated
        // row.
        currency.tvCountry.text = "USD"
        assertEquals("USD", currency.tvCountry.text.toString())

        val order = ItemMyOrdersBinding.inflate(inflater, list, false)
        assertSame(order.buttonReOrder, order.root.findViewById<View>(R.id.button_re_order))
    }

    @Test
    fun dashboardDrawerOpens() {
        val binding = ActivityDashboardBinding.inflate(inflater)
        // setContentView attaches the tree to the activity's window, so the drawer can be laid out
        // and opened.
        activity.setContentView(binding.root)

        binding.drawerLayout.openDrawer(GravityCompat.START, false)
        // Opening the drawer without animation can still leave posted work behind. Idling the main
        // looper runs that work before the state is checked.
        ShadowLooper.idleMainLooper()

        assertTrue(binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        assertSame(binding.fragmentContainerView, binding.root.findViewById<View>(R.id.fragmentContainerView))
    }
}
