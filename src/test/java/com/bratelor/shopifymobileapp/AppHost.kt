/*
 * Runs the whole app inside Robolectric against local servers. Backends builds every server from
 * the HulkMobile store config and mounts each under its own path of one base. startServers then
 * copies that base and the key into system properties before the app reads them. launch, show and
 * showNext bring screens up as Android would, keeping their controllers in `screens` in start
 * order. settle pumps the main looper and performs pending downloads in between, while
 * endFinished, endAffinity and back do the system's work for finish(), finishAffinity() and
 * returning to the screen below.
 */
package com.bratelor.shopifymobileapp

import advancedwishlist.AdvancedWishListServer
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import base.SelfSigned
import base.Servers
import boost.BoostServer
import cloudsearch.CloudSearchServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.bratelor.shopifymobileapp.databinding.ActivityStoreUrlBinding
import com.google.gson.JsonObject
import hulkmobile.HulkMobileServer
import klaviyo.KlaviyoServer
import mailchimp.MailchimpServer
import otplogin.OtpLoginServer
import searchanise.SearchaniseServer
import hulkreviews.HulkReviewsServer
import judgeme.JudgeMeServer
import kiwi.KiwiServer
import productoptions.ProductOptionsServer
import restock.RestockMasterServer
import restockrocket.RestockRocketServer
import stampedio.StampedIOServer
import volumediscount.VolumeDiscountServer
import yotporeviews.YotpoReviewsServer
import logbase.LogBaseServer
import ost.OrderStatusTracker
import recharge.RechargeServer
import reorder.ReorderServer
import returnprime.ReturnPrimeServer
import shopify.ShopifyServer
import growave.GrowaveServer
import yotpoloyalty.YotpoLoyaltyServer
import glow.GlowServer
import rewardify.RewardifyServer
import credityards.CreditYardsServer
import formbuilder.FormBuilderServer
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.IOException
import java.net.URL
import java.nio.file.Paths
import java.util.function.BiFunction
import java.util.function.Consumer
import java.util.function.Supplier

/**
 * The host's part of a run under Robolectric: the replacement servers on 127.0.0.1 under one base, the settings that
 * point the app at them, and screens started as Android starts them (the launcher from the manifest, then each
 * activity that the one before starts), each printed with its visible texts.
 */
object AppHost {
    /**
     * The handle typed into the launcher form; every server built with "$SHOP.myshopify.com" is
     * tied to that same domain.
     */
    const val SHOP = "demo-store"
    /**
     * Controllers in the order their screens were shown, bottom first: the last entry is the top
     * screen and size - 2 the one below it, which backToPrevious, endScreens and endAffinity rely
     * on.
     */
    private val screens = ArrayList<ActivityController<out Activity>>()
    /** The screens that called finishAffinity() (AffinityShadowActivity). */
    internal val affinityFinished = HashSet<Activity>()
    /**
     * Given both to HulkMobileServer and, in startServers, to the app's "app.aes" setting, so the
     * server and the app hold the same key.
     */
    private const val KEY = "AAECAwQFBgcICQoLDA0ODxAREhMUFRYXGBkaGxwdHh8="

    /** The replacement servers of one run, each under its own path of the one base. */
    class Backends {
        /**
         * Plain http servers; every backend but one is mounted here.
         */
        private val servers = Servers()
        /**
         * Servers using the SelfSigned TLS context; only mailchimp is mounted on them.
         */
        private val tlsServers = Servers(SelfSigned.context())
        /**
         * Declared first because its config supplies the credentials and integration keys read
         * below; Kotlin runs property initializers in declaration order, so every use of config()
         * must stay under it.
         */
        val hulkMobile = HulkMobileServer("$SHOP.myshopify.com", KEY, Paths.get("stubs/server/hulkmobile/store-config.json"))
        /**
         * The settings.credential object of the config; if either JSON object is absent,
         * construction of Backends fails here.
         */
        private val credential = hulkMobile.config().getAsJsonObject("settings").getAsJsonObject("credential")
        /**
         * The storefront and shopify tokens come from the same config, so this server and the
         * config agree on them.
         */
        val shopify = ShopifyServer(Paths.get("stubs/server/shopify"),
            credential["storefront_access_token"].asString, credential["shopify_token"].asString)
        // An integration's settings in the config: the keys that the app is given for it
        private fun integration(group: String, app: String, key: String): String = hulkMobile.config()
            .getAsJsonObject("settings").getAsJsonObject("integration").getAsJsonObject(group).getAsJsonObject(app)[key].asString
        /**
         * The search servers all share shopify.catalogue, so their results refer to the same
         * products as the store.
         */
        val searchanise = SearchaniseServer(integration("product_search", "searchanise", "key"), shopify.catalogue)
        val boost = BoostServer("$SHOP.myshopify.com", shopify.catalogue)
        val cloudSearch = CloudSearchServer("$SHOP.myshopify.com", shopify.catalogue)
        val hulkReviews = HulkReviewsServer(integration("product_review", "product_review_by_hulkapps", "api_key"), Paths.get("stubs/server/hulkreviews/reviews.json"))
        val judgeMe = JudgeMeServer("$SHOP.myshopify.com", integration("product_review", "judge_me", "api_token"), Paths.get("stubs/server/judgeme/reviews.json"),
            shopify.catalogue)
        val yotpoReviews = YotpoReviewsServer(integration("product_review", "yotpo", "api_key"), Paths.get("stubs/server/yotporeviews/reviews.json"))
        val stampedIO = StampedIOServer(integration("product_review", "stamped_io", "api_key_public"),
            integration("product_review", "stamped_io", "store_hash"), Paths.get("stubs/server/stampedio/reviews.json"))
        val restock = RestockMasterServer("$SHOP.myshopify.com", integration("sales_and_conversion", "restock_app", "key"), Paths.get("stubs/server/restock/popup-settings.json"))
        val restockRocket = RestockRocketServer("$SHOP.myshopify.com")
        val kiwi = KiwiServer("$SHOP.myshopify.com", Paths.get("stubs/server/kiwi/size-charts.json"))
        /**
         * Takes the shopify server itself, not just its catalogue.
         */
        val volumeDiscount = VolumeDiscountServer("$SHOP.myshopify.com", Paths.get("stubs/server/volumediscount/offers.json"), shopify)
        /**
         * Takes volumeDiscount, so volumeDiscount must be declared above it.
         */
        val productOptions = ProductOptionsServer("$SHOP.myshopify.com", Paths.get("stubs/server/productoptions/options.json"), volumeDiscount)
        val advancedWishList = AdvancedWishListServer("$SHOP.myshopify.com", integration("wishlist", "advanced_wishlist", "key"),
            Paths.get("stubs/server/advancedwishlist/settings.json"), shopify.catalogue)
        val growave = GrowaveServer(integration("loyalty_and_referrals", "growave", "api_key"),
            integration("loyalty_and_referrals", "growave", "secret_key"), Paths.get("stubs/server/growave/growave.json"))
        val yotpoLoyalty = YotpoLoyaltyServer(integration("loyalty_and_referrals", "yotpo_rewards", "api_key"),
            integration("loyalty_and_referrals", "yotpo_rewards", "secret_key"), Paths.get("stubs/server/yotpoloyalty/yotpo-loyalty.json"))
        val glow = GlowServer(integration("loyalty_and_referrals", "glow_loyalty", "api_key"),
            integration("loyalty_and_referrals", "glow_loyalty", "secret_key"), Paths.get("stubs/server/glow/glow.json"))
        val rewardify = RewardifyServer(integration("sales_and_conversion", "rewardify", "api_key"),
            integration("sales_and_conversion", "rewardify", "secret_key"), Paths.get("stubs/server/rewardify/rewardify.json"))
        val creditYards = CreditYardsServer(integration("sales_and_conversion", "credits_yard", "api_key"),
            Paths.get("stubs/server/credityards/credit-yards.json"), shopify)

        /**
         * One set of accounts over the shopify server, shared by otpLogin and by
         * hulkMobile.storeLogin in the init block below.
         */
        private val accounts = StoreAccounts(shopify)
        val otpLogin = OtpLoginServer("$SHOP.myshopify.com", accounts)
        val klaviyo = KlaviyoServer(integration("email_marketing", "klaviyo", "key"),
            integration("email_marketing", "klaviyo", "list_id"))
        val mailchimp = MailchimpServer(integration("email_marketing", "mailchimp", "key"),
            integration("email_marketing", "mailchimp", "list_id"))
        // The store's orders as its Admin REST API gives them
        private val storeOrders = Supplier<List<JsonObject>> { shopify.checkouts.orders.map(shopify.checkouts::orderJson) }
        /**
         * Given a Supplier rather than a list, so each get() maps the checkouts' orders as they
         * are at that moment, including orders placed later in the run.
         */
        val ost = OrderStatusTracker(integration("orders_and_shipping", "order_status_tracker", "key"),
            Paths.get("stubs/server/ost/settings.json"), shopify.catalogue, storeOrders)
        val returnPrime = ReturnPrimeServer(integration("orders_and_shipping", "return_prime", "api_key"), "$SHOP.myshopify.com")
        val reorder = ReorderServer(integration("sales_and_conversion", "reorder_app", "key"), "Buy it again",
            shopify.catalogue, storeOrders)
        val recharge = RechargeServer(integration("subscriptions", "recharge", "key"),
            Paths.get("stubs/server/recharge/plans.json"), shopify.catalogue)
        val logBase = LogBaseServer("$SHOP.myshopify.com")
        val formBuilder = FormBuilderServer(Paths.get("stubs/server/formbuilder/forms.json"))

        /**
         * Runs after every property above and before `base`, so all servers are mounted before
         * start() is called.
         */
        init {
            hulkMobile.storeLogin(accounts)
            // Recharge's plans are the store's selling plans, and the store's orders reach it (orders/create)
            shopify.checkouts.sellingPlans = BiFunction { plan, product -> recharge.percentageOff(plan, product) }
            // Each order's JSON, as orderJson gives it, is passed to recharge.ordered.
            shopify.checkouts.orderWebhooks.add(Consumer { recharge.ordered(shopify.checkouts.orderJson(it)) })
            // The mount name becomes the path segment under the base, e.g. base + "hmba/".
            servers.mount("hmba", hulkMobile)
            servers.mount("otp-login", otpLogin)
            servers.mount("klaviyo", klaviyo)
            servers.mount("shopify", shopify)
            servers.mount("searchanise", searchanise)
            servers.mount("boost", boost)
            servers.mount("cloud-search", cloudSearch)
            servers.mount("hulk-reviews", hulkReviews)
            servers.mount("judgeme", judgeMe)
            servers.mount("yotpo-reviews", yotpoReviews)
            servers.mount("stampedio", stampedIO)
            servers.mount("restock", restock)
            servers.mount("restock-rocket", restockRocket)
            servers.mount("kiwi", kiwi)
            servers.mount("product-options", productOptions)
            servers.mount("volume-discount", volumeDiscount)
            servers.mount("advanced-wishlist", advancedWishList)
            servers.mount("growave", growave)
            servers.mount("yotpo-loyalty", yotpoLoyalty)
            servers.mount("glow", glow)
            servers.mount("rewardify", rewardify)
            servers.mount("credit-yards", creditYards)
            // The only server on the TLS side; its address reaches the app through
            // "app.url.mailchimp" in startServers.
            tlsServers.mount("mailchimp", mailchimp)
            servers.mount("ost", ost)
            servers.mount("return-prime", returnPrime)
            servers.mount("reorder", reorder)
            servers.mount("recharge", recharge)
            servers.mount("logbase", logBase)
            servers.mount("form-builder", formBuilder)
        }

        /**
         * Started only after the init block has mounted everything; the form-builder init below
         * appends "form-builder/" directly, so the base ends with "/".
         */
        val base: String = servers.start()
        /** The base of the backends the app's code reaches over https, e.g. https://127.0.0.1:<port>/ */
        val tlsBase: String = tlsServers.start()

        // The forms of the config's form sections are served by the Form Builder under the same base
        init {
            // A second init, placed after `base` because it reads it; inside the first init `base`
            // would not yet be set.
            hulkMobile.formBuilder(base + "form-builder/")
        }

        /**
         * Stops both the http and the TLS servers.
         */
        fun stop() {
            servers.stop()
            tlsServers.stop()
        }
    }

    /** Starts every replacement server and points the app's settings at their base. */
    fun startServers(): Backends {
        // Building Backends also starts the servers, so the base is known before any property is
        // set.
        val backends = Backends()
        // The app reads its server base from this property, so it must be set before the
        // application starts (JobTest's @BeforeClass).
        System.setProperty("app.url.base", backends.base)
        System.setProperty("app.aes", KEY)
        // The code builds Mailchimp's address as "https://" + the config's bc ("127.0.0.1") + this setting.
        System.setProperty("app.url.mailchimp", backends.tlsBase.removePrefix("https://127.0.0.1") + "mailchimp/")
        // The device trusts the certificate of the https servers, as a certificate installed on it.
        System.setProperty("javax.net.ssl.trustStore", SelfSigned.keyStore().toString())
        // The password and type must match the key store that SelfSigned.keyStore() writes.
        System.setProperty("javax.net.ssl.trustStorePassword", SelfSigned.PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        return backends
    }

    /** Starts the launcher, as Android does when the app is opened; the screens of an earlier run are closed first. */
    fun launch(): Activity {
        // Earlier screens end first, so nothing of a previous run stays in `screens`.
        endScreens()
        val app = RuntimeEnvironment.getApplication()
        // The system's sticky connectivity broadcast, which Android delivers to each receiver as it registers
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // The launcher activity declared in the manifest; `!!` fails the run if the package has
        // none.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return show(intent)
    }

    /** From the launcher: types the store handle, goes through the splash and shows the dashboard. */
    fun toDashboard(): Activity {
        // Two showNext calls follow: the first brings up the splash, the second the dashboard that
        // the splash starts.
        val launcher = launch()
        val form = ActivityStoreUrlBinding.bind(launcher.findViewById(R.id.constraintLayout))
        form.etStoreUrl.setText(SHOP)
        form.btnLiveStore.performClick()
        showNext()
        return showNext()
    }

    fun show(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // Handled before the new screen is built, so the screens below a finishAffinity() caller
        // end before this one comes up.
        endAffinity()
        // Recorded at the top of `screens` before setup, so lifecycle work inside setup already
        // sees it there.
        val controller = Robolectric.buildActivity(type, intent).also { screens.add(it) }
        // setup() drives the activity through create, start, resume and visible.
        val activity = controller.setup().get()
        // Two seconds of looper work let the screen load its data before its texts are printed.
        settle()
        // Runs only after the new screen is in front, so a screen that finished itself while
        // starting this one ends now.
        endFinished()
        println("== ${type.simpleName}: ${texts(activity.window.decorView).joinToString(" | ")}")
        return activity
    }

    /** Shows the next activity that the app starts. */
    fun showNext(seconds: Int = 20): Activity = show(nextStarted(seconds) ?: error("no activity was started"))

    /** Runs the main looper, giving the app's background work (network, inflation) time, until `done` holds. */
    fun settle(seconds: Int = 2, done: () -> Boolean = { false }) {
        // The loop stops at the deadline or once `done` holds. With 2 seconds and a 50 ms sleep,
        // there are at most about 40 passes.
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end && !done()) {
            // Runs everything queued on the main looper, including results posted by background
            // threads since the last pass.
            shadowOf(Looper.getMainLooper()).idle()
            // Gives the app's worker threads real time to make progress between passes.
            Thread.sleep(50)
            // Downloads are performed inside the loop, so completion broadcasts reach the app
            // while settle is still waiting.
            runDownloads()
        }
        // A final idle runs work posted during the last pass, including when `done` already held
        // before the first.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The download service's part, which Robolectric's DownloadManager leaves undone: each request enqueued is
     * fetched to its destination, marked successful (or failed) and announced with ACTION_DOWNLOAD_COMPLETE.
     */
    private fun runDownloads() {
        // Called on every pass of settle. Only requests that are neither successful nor failed are
        // fetched, so each one is fetched once.
        val app = RuntimeEnvironment.getApplication()
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        // Walks ids 0 until requestCount and skips any id for which the shadow has no request.
        for (id in 0L until downloads.requestCount) {
            val request = shadowOf(downloads.getRequest(id) ?: continue)
            if (request.status == DownloadManager.STATUS_SUCCESSFUL || request.status == DownloadManager.STATUS_FAILED) continue
            request.status = try {
                // The destination's parent directories are created first, so the copy does not
                // fail on a missing folder.
                val file = File(request.destination.path!!).apply { parentFile!!.mkdirs() }
                // Both streams are closed by `use`, whether or not the copy succeeds.
                URL(request.uri.toString()).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                DownloadManager.STATUS_SUCCESSFUL
            } catch (e: IOException) {
                // Any IOException, from opening the URL or writing the file, marks the request
                // failed instead of ending the test.
                DownloadManager.STATUS_FAILED
            }
            // Sent in both cases, limited to the app's package, with the request's id so the
            // receiver can look up its status.
            app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(app.packageName)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        }
    }

    /** Waits for the next activity that the app starts. */
    fun nextStarted(seconds: Int = 20): Intent? {
        var next: Intent? = null
        // Robolectric's nextStartedActivity takes the intent off its queue, so each started
        // activity is returned once; the wait stops at the first one.
        settle(seconds) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.also { next = it } != null }
        // null if nothing was started within the given seconds.
        return next
    }

    /**
     * Waits until a view under root shows the text, and gives the view. After a moment without it, it scrolls down
     * the lists and pages of the screen step by step, and back to the top at their end, as a user looking for it does.
     */
    fun waitForText(root: () -> View, text: String, seconds: Int = 10): TextView {
        var found: TextView? = null
        // Scrolling starts only two seconds in, so a screen still loading gets to show the text
        // first.
        val scrollFrom = System.currentTimeMillis() + 2000
        settle(seconds) {
            found = find(root(), text)
            // Each pass after those two seconds scrolls one step down; when nothing can scroll
            // further, everything goes back to the top and the search starts over.
            if (found == null && System.currentTimeMillis() > scrollFrom && !scrollDown(root())) scrollToTop(root())
            found != null
        }
        // The error lists every visible text under root, to show what was on screen instead.
        return found ?: error("\"$text\" is not shown; shown: ${texts(root())}")
    }

    /** Scrolls the lists and pages under the view back to their top, as a user does at the end of one. */
    private fun scrollToTop(view: View) {
        // A hidden view and everything under it are left as they are.
        if (view.visibility != View.VISIBLE) return
        if (view is RecyclerView) view.scrollToPosition(0)
        if (view is NestedScrollView || view is ScrollView) view.scrollTo(0, 0)
        // Recurses into every child, so nested lists and pages are reset too.
        if (view is ViewGroup) (0 until view.childCount).forEach { scrollToTop(view.getChildAt(it)) }
    }

    /** Scrolls the first list or page under the view that goes further down by half its height. */
    private fun scrollDown(view: View): Boolean = when {
        // Hidden subtrees are never scrolled.
        view.visibility != View.VISIBLE -> false
        (view is RecyclerView || view is NestedScrollView || view is ScrollView) && view.canScrollVertically(1) -> {
            // Scrolls by half the view's height, e.g. 600 px for a 1200 px list, so text near the
            // old bottom edge stays in view.
            view.scrollBy(0, view.height / 2)
            true
        }
        // `any` stops at the first child that scrolled, so one pass moves a single list; false
        // when none can go further down, which sends waitForText back to the top.
        view is ViewGroup -> (0 until view.childCount).any { scrollDown(view.getChildAt(it)) }
        else -> false
    }

    /** Clicks what shows the text as a user would: the view itself or its nearest clickable parent. */
    fun click(root: View, text: String) {
        // Waits up to waitForText's default ten seconds, scrolling if needed, for the text.
        var view: View = waitForText({ root }, text)
        // Climbs to the nearest clickable ancestor, as a tap on a label lands on its clickable
        // container.
        while (!view.isClickable && view.parent is View) {
            // Stops at a row, the direct child of a RecyclerView, so the climb never reaches the
            // list itself.
            if ((view.parent as? RecyclerView) != null) break
            view = view.parent as View
        }
        view.performClick()
        // One second lets the click's effects, such as a request or a new screen, start.
        settle(1)
    }

    /**
     * Depth-first in child order, so the first visible TextView whose whole text equals `text` is
     * returned; partial matches do not count.
     */
    fun find(view: View, text: String): TextView? = when {
        // A hidden view ends the search of its subtree.
        view.visibility != View.VISIBLE -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the dashboard's bottom menu item of that title, as a user would. */
    fun tapBottomMenu(dashboard: Activity, title: String) {
        // Throws if the dashboard has no view of that id.
        val bottomNavigation = dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        val item = (0 until bottomNavigation.menu.size()).map { bottomNavigation.menu.getItem(it) }
            .first { it.title.toString() == title }
        // The item's view under the navigation view carries the item's id, so clicking it selects
        // the item as a tap does.
        bottomNavigation.findViewById<View>(item.itemId).performClick()
        settle(1)
    }

    /** The dialog the app showed last (dialogs and bottom sheets). */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog() ?: error("no dialog is shown")

    /**
     * The visible, non-blank texts in depth-first order; show's log line and the failure messages
     * are built from this.
     */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** From the launcher: types the store handle and shows the splash (which loads the config). */
    fun toSplash(): Activity {
        // The same steps as toDashboard, but it stops at the splash instead of also waiting for
        // the dashboard.
        val launcher = launch()
        val form = ActivityStoreUrlBinding.bind(launcher.findViewById(R.id.constraintLayout))
        form.etStoreUrl.setText(SHOP)
        form.btnLiveStore.performClick()
        return showNext()
    }

    /** Ends the screens that the app finished (finish(), finishAffinity()) once another is in front, as Android does. */
    private fun endFinished() {
        // filter builds a copy, so removing from `screens` while iterating is allowed.
        screens.filter { it.get().isFinishing }.forEach { screen ->
            runCatching { screen.pause() }
            runCatching { screen.stop() }
            runCatching { screen.destroy() }
            screens.remove(screen)
        }
    }

    /**
     * Ends the screens that an earlier run left, as the end of its process would: a run starts from the launcher in a
     * fresh process, where no screen (nor a fragment one holds in a static) of the run before survives. With a count,
     * only the bottom `count` screens end (endAffinity).
     */
    private fun endScreens(count: Int = screens.size) {
        // The screens are ended from top to bottom. E.g. with [A, B, C] and count 2, B ends, then
        // A, and `screens` becomes [C].
        screens.subList(0, count).asReversed().forEach { screen ->
            runCatching { screen.pause() }
            runCatching { screen.stop() }
            runCatching { screen.destroy() }
        }
        // Clearing the sublist removes those entries from `screens` itself.
        screens.subList(0, count).clear()
    }

    /**
     * Android's part of finishAffinity(): the screens of the task below the one that called it end (the app has one
     * task), before the screen that it started comes up. The caller itself ends once that one is in front.
     */
    private fun endAffinity() {
        // The highest screen that called finishAffinity(); -1 when none did since the last show.
        val caller = screens.indexOfLast { it.get() in affinityFinished }
        // Cleared on every show, so one call ends screens only once.
        affinityFinished.clear()
        // E.g. [launcher, splash] with the splash the caller gives index 1, so only the launcher
        // ends here; 0 or -1 ends nothing.
        if (caller > 0) endScreens(caller)
    }

    /**
     * Android's part when the screen on top ends: it is destroyed, its result goes to the screen below if that one
     * started it for a result, and the screen below comes back to the front (restarted and resumed).
     */
    fun back(top: Activity, below: Activity) {
        // Read before the top screen is destroyed.
        val result = shadowOf(top).resultCode to shadowOf(top).resultIntent
        // Only a screen that is still in `screens` is destroyed and removed.
        screens.firstOrNull { it.get() === top }?.let { runCatching { it.pause().stop().destroy() }; screens.remove(it) }
        // Hands the top screen's result code and data to the screen below; a failure there is
        // ignored.
        runCatching { shadowOf(below).receiveResult(top.intent, result.first, result.second) }
        // Brings the screen below back through restart, start and resume, as it returns to the
        // front.
        screens.firstOrNull { it.get() === below }?.let { runCatching { it.pause().stop().restart().start().resume() } }
        // One second lets the resumed screen refresh what it shows.
        settle(1)
    }

    /** Logs a customer in as a shopper does: the account tab's Login, the e-mail and password, the login button. */
    fun logIn(dashboard: Activity, email: String, password: String) {
        tapBottomMenu(dashboard, "Account")
        // The account tab's fragment holds the Login entry, so the search is limited to the
        // fragment container.
        click(dashboard.findViewById(R.id.fragmentContainerView), "Login")
        val login = showNext()
        login.findViewById<TextView>(R.id.et_email).text = email
        login.findViewById<TextView>(R.id.et_password).text = password
        login.findViewById<View>(R.id.btn_login).performClick()
        // The login screen finishes itself on success, so finishing is the sign; it waits up to 15
        // seconds.
        settle(15) { login.isFinishing }
        check(login.isFinishing) { "the login did not end: ${texts(login.window.decorView)}" }
        // Ends the login screen and resumes the dashboard with its result.
        back(login, dashboard)
    }

    /** After the top screen finished itself, Android ends it and resumes the screen below, which this gives. */
    fun backToPrevious(): Activity {
        // Needs at least two screens; with fewer, this index throws.
        val below = screens[screens.size - 2].get()
        back(screens.last().get(), below)
        return below
    }
}

/**
 * Robolectric's activity shadow, which takes finishAffinity() for a plain finish(), told which screen called it, so
 * that the host can do Android's part (AppHost.endAffinity). Registered in robolectric.properties.
 */
@Implements(Activity::class)
class AffinityShadowActivity : ShadowActivity() {
    /**
     * Robolectric injects the activity this shadow belongs to.
     */
    @RealObject
    private lateinit var activity: Activity

    @Implementation
    override fun finishAffinity() {
        // The plain finish happens first, then the caller is recorded for AppHost.endAffinity.
        super.finishAffinity()
        AppHost.affinityFinished.add(activity)
    }
}

// What each job test shares: the replacement servers run for its class (before the application starts, so that it
// reads the settings that point it at them), and each test ends the app's Koin.
@RunWith(RobolectricTestRunner::class)
abstract class JobTest {
    /**
     * Shared by all tests of a subclass and reached by them as `servers`, e.g. servers.shopify.
     */
    companion object {
        lateinit var servers: AppHost.Backends

        @BeforeClass @JvmStatic
        fun startServers() {
            // Sets the system properties before any test's application starts, so the app reads
            // them.
            servers = AppHost.startServers()
        }

        @AfterClass @JvmStatic
        fun stopServers() = servers.stop()
    }

    /**
     * The next test's application starts Koin again, and Koin refuses a second start while one is
     * running.
     */
    @After
    open fun stop() = stopKoin()
}
