/*
 * Keeps the app's process-wide state in a companion object that other screens read and write
 * statically. This state covers store identity, config pieces loaded elsewhere, the device id,
 * cached wish-list artwork and integration settings. On start, onCreate records the instance,
 * resets the opened flag and plants a debug logger only in debuggable builds. It then reads the
 * device id, fills the service URLs in AppFeatures and starts Koin. If a store handle was saved,
 * it recomputes the URLs for that store. System properties take priority over built-in hosts, so a
 * test host can redirect every backend. Changing store calls for setupStoreUrl and then
 * restartKoinDI.
 */
package com.bratelor.shopifymobileapp.controller

import android.annotation.SuppressLint
import android.app.Application
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.provider.Settings
import com.bratelor.shopifymobileapp.commons.extensions.shopURL
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListStoreSettings
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppBottomMenu
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppButton
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppCredential
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppDomain
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppHeader
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppHideSearchResult
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppIntegration
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppLanguage
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppOrderLimits
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppPlanFeatures
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSection
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSideMenu
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppTypographyContent
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppUpSellCrossSell
import com.bratelor.shopifymobileapp.data.models.hulkMobile.Categories
import com.bratelor.shopifymobileapp.data.models.hulkMobile.FreeGiftMotivator
import com.bratelor.shopifymobileapp.data.models.hulkMobile.SocialMediaSetting
import com.bratelor.shopifymobileapp.di.getAllKoinModules
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewSettings
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderUi
import com.bratelor.shopifymobileapp.repository.models.responseModel.ReorderMasterSettings
import com.bratelor.shopifymobileapp.repository.models.responseModel.RestockMasterAppSettings
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.google.gson.Gson
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import timber.log.Timber

class BaseApplication : Application() {

    companion object {
        /**
         * Set at the start of onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var application: BaseApplication

        // Store identity: DEV_URL is the "<handle>.myshopify.com" host, STORE_NAME the handle
        var DEV_URL: String = ""
        var STORE_NAME: String? = null
        var API_VERSION: String = "2023-04"
        /**
         * Null until setStorePrimaryDomain is called, and only that method can change it.
         */
        var storePrimaryDomain: String? = null
            private set

        /**
         * Empty until onCreate reads ANDROID_ID, and stays empty if the system returns null there.
         */
        var deviceId: String = ""
        /**
         * A single shared instance; Gson can be used from several threads at once.
         */
        val gson: Gson = Gson()
        var isAppOpened: Boolean = false

        // App config from the Hulk Mobile "collect" call (set by SplashActivity)
        var credential: AppCredential? = null
        var integration: AppIntegration? = null
        var appPlanFeatures: AppPlanFeatures? = null
        var appDomain: AppDomain? = null
        var language: AppLanguage? = null
        var sections: ArrayList<AppSection>? = null
        var productPage: AppSection? = null
        /**
         * Unlike most config fields, this list is never null and starts empty.
         */
        var collectionPage: ArrayList<AppSection> = arrayListOf()
        var cart: ArrayList<AppSection>? = null
        var account: ArrayList<AppSection>? = null
        var category: Categories? = null
        var customPages: HashMap<String, ArrayList<AppSection>>? = null
        var header: AppHeader? = null
        var sideMenu: AppSideMenu? = null
        var bottomMenu: AppBottomMenu? = null
        var appButton: AppButton? = null
        var appHeadingFont: AppTypographyContent? = null
        var appSubHeadingFont: AppTypographyContent? = null
        var appBodyFont: AppTypographyContent? = null
        var socialMedia: ArrayList<SocialMediaSetting>? = null
        var giftMotivator: FreeGiftMotivator? = null
        /**
         * Starts as a default AppSectionData, so readers need no null check.
         */
        var collectionSettings: AppSectionData = AppSectionData()
        var appHideSearchResult: AppHideSearchResult? = null
        var upSellCrossSell: ArrayList<AppUpSellCrossSell>? = null
        var orderLimits: AppOrderLimits? = null
        var mCurrency: String? = null
        /**
         * An empty string rather than null until a symbol is set.
         */
        var mCurrencySymbol: String = ""

        var wishListIcon: Drawable? = null
        var filledWishListIcon: Drawable? = null
        var wishListBG: Bitmap? = null

        // Google Analytics tracker; none is created in this build
        var mTracker: Any? = null

        // Settings loaded by the dashboard from the integrations
        var orderUi: OrderUi? = null
        /**
         * Has a public setter, unlike the three below, which change only through their setup
         * methods.
         */
        var reorderUi: ReorderMasterSettings? = null
        var hulkReviewDisplaySettings: HulkReviewSettings? = null
            private set
        var advancedWishListStoreSettings: AdvancedWishListStoreSettings? = null
            private set
        var restockMasterAppSettings: RestockMasterAppSettings? = null
            private set

        /**
         * Each JvmName in this group gives Java a distinct method name. Otherwise the explicit
         * getter would share a signature with the getter generated for the property of the same
         * name.
         */
        @JvmName("appHeadingFontValue")
        fun getAppHeadingFont(): AppTypographyContent? = appHeadingFont

        @JvmName("appSubHeadingFontValue")
        fun getAppSubHeadingFont(): AppTypographyContent? = appSubHeadingFont

        @JvmName("appBodyFontValue")
        fun getAppBodyFont(): AppTypographyContent? = appBodyFont

        @JvmName("appButtonValue")
        fun getAppButton(): AppButton? = appButton

        @JvmName("appPlanFeaturesValue")
        fun getAppPlanFeatures(): AppPlanFeatures? = appPlanFeatures

        @JvmName("appDomainValue")
        fun getAppDomain(): AppDomain? = appDomain

        @JvmName("languageValue")
        fun getLanguage(): AppLanguage? = language

        @JvmName("deviceIdValue")
        fun getDeviceId(): String = deviceId

        @JvmName("gsonValue")
        fun getGson(): Gson = gson

        @JvmName("collectionSettingsValue")
        fun getCollectionSettings(): AppSectionData = collectionSettings

        @JvmName("hulkReviewDisplaySettingsValue")
        fun getHulkReviewDisplaySettings(): HulkReviewSettings? = hulkReviewDisplaySettings

        @JvmName("advancedWishListStoreSettingsValue")
        fun getAdvancedWishListStoreSettings(): AdvancedWishListStoreSettings? = advancedWishListStoreSettings

        /**
         * The review and wish-list setup methods take non-null settings, while the restock setter
         * below also accepts null to clear it.
         */
        fun setUpHulkReviewDisplaySettings(settings: HulkReviewSettings) {
            hulkReviewDisplaySettings = settings
        }

        fun setupAdvancedWishListStoreGeneralSettings(settings: AdvancedWishListStoreSettings) {
            advancedWishListStoreSettings = settings
        }

        /**
         * Renamed because the var's own setter already compiles to setRestockMasterAppSettings
         * with the same parameter.
         */
        @JvmName("updateRestockMasterAppSettings")
        fun setRestockMasterAppSettings(settings: RestockMasterAppSettings?) {
            restockMasterAppSettings = settings
        }

        /**
         * Renamed because the property's private setter already has the name
         * setStorePrimaryDomain.
         */
        @JvmName("updateStorePrimaryDomain")
        fun setStorePrimaryDomain(url: String) {
            storePrimaryDomain = url
        }

        // The store is the handle saved by StoreUrlActivity (prefs "shopURL")
        fun setupStoreUrl(preferences: SharedPreferences) {
            // shopURL is read twice from preferences. Example: a saved handle "demo" makes
            // STORE_NAME "demo", and DEV_URL becomes "demo" followed by the store domain suffix.
            STORE_NAME = preferences.shopURL
            DEV_URL = "${preferences.shopURL}.myshopify.com"
            // The store and admin defaults embed DEV_URL, so they have to be rebuilt once DEV_URL
            // changes.
            setupServiceUrls()
        }

        /*
         * Base URL of each backend: system property "app.url.<name>", else "<app.url.base>/<name>/" (e.g. a stub
         * server on 127.0.0.1), else the host the code names; "" where it names none.
         * "app.aes" is the config decryption key that the Hulk Mobile server shares with the app.
         */
        private fun serviceUrl(name: String, host: String = ""): String =
            System.getProperty("app.url.$name")
                ?: System.getProperty("app.url.base")?.let { "${it.trimEnd('/')}/$name/" } ?: host

        /**
         * Runs once from onCreate and again from each setupStoreUrl call. Example: with only
         * app.url.base set to a local server, urlBoost becomes that base plus "/boost/"; with no
         * property set it stays empty.
         */
        private fun setupServiceUrls() {
            // Keeps the current AppFeatures.aes unless the system property supplies another.
            AppFeatures.aes = System.getProperty("app.aes") ?: AppFeatures.aes
            // With no properties, this is the https URL of DEV_URL with a trailing slash. The
            // admin URL below adds "admin/".
            AppFeatures.urlShopifyStore = serviceUrl("shopify", "https://$DEV_URL/")
            AppFeatures.urlShopifyAdmin = serviceUrl("shopify-admin", "https://$DEV_URL/admin/")
            // Backends given no built-in host stay empty unless a property supplies one.
            AppFeatures.urlHMBA = serviceUrl("hmba")
            AppFeatures.urlProductOptions = serviceUrl("product-options", "https://productoption.hulkapps.com/")
            AppFeatures.urlVolumeDiscount = serviceUrl("volume-discount", "https://volumediscount.hulkapps.com/")
            AppFeatures.urlOST = serviceUrl("ost")
            AppFeatures.urlKIWI = serviceUrl("kiwi")
            AppFeatures.urlAdvancedWishListURL = serviceUrl("advanced-wishlist")
            AppFeatures.urlHulkReviews = serviceUrl("hulk-reviews")
            AppFeatures.urlJudgeMe = serviceUrl("judgeme")
            AppFeatures.urlStampedIO = serviceUrl("stampedio")
            AppFeatures.urlYotPoReviews = serviceUrl("yotpo-reviews")
            AppFeatures.urlYotPoLoyalty = serviceUrl("yotpo-loyalty")
            AppFeatures.urlSearchanise = serviceUrl("searchanise")
            AppFeatures.urlBoost = serviceUrl("boost")
            AppFeatures.urlKlaviyo = serviceUrl("klaviyo")
            // This one skips serviceUrl, so app.url.base does not reach it; only its own property
            // sets it.
            AppFeatures.urlMailChimp = System.getProperty("app.url.mailchimp") ?: ""
            AppFeatures.urlSwellRewards = serviceUrl("swell")
            AppFeatures.urlReorder = serviceUrl("reorder")
            AppFeatures.urlRestock = serviceUrl("restock")
            AppFeatures.urlLogBase = serviceUrl("logbase")
            AppFeatures.urlReturnPrime = serviceUrl("return-prime")
            AppFeatures.urlRecharge = serviceUrl("recharge")
            AppFeatures.urlCreditYards = serviceUrl("credit-yards")
            AppFeatures.urlGlowLoyalty = serviceUrl("glow")
            AppFeatures.urlOtpLogin = serviceUrl("otp-login")
            AppFeatures.urlGoogleTranslate = serviceUrl("google-translate")
            AppFeatures.urlRestockRocket = serviceUrl("restock-rocket")
            AppFeatures.urlCloudSearch = serviceUrl("cloud-search")
            AppFeatures.urlGrowave = serviceUrl("growave")
            AppFeatures.urlRewardify = serviceUrl("rewardify")
        }
    }

    @SuppressLint("HardwareIds")
    override fun onCreate() {
        super.onCreate()
        // Assigned first, so code run later in startup can reach the instance through the
        // companion.
        application = this
        // A process starts: its app session is not reported yet (a host may keep the statics between runs)
        isAppOpened = false
        // Only debuggable builds plant a log tree here; other builds plant none in this method.
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) Timber.plant(Timber.DebugTree())
        // ANDROID_ID can be null, and the empty-string fallback keeps deviceId non-null.
        BaseApplication.deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        // Placed before startKoinDI so the first Koin graph finds the URLs filled in.
        setupServiceUrls()
        startKoinDI()
        // SharedPreferences comes from Koin, so this line must come after startKoinDI.
        val preferences: SharedPreferences = get()
        // With no saved handle, STORE_NAME stays null and DEV_URL empty until setupStoreUrl is
        // called.
        if (preferences.shopURL.isNotEmpty()) setupStoreUrl(preferences)
    }

    private fun startKoinDI() {
        startKoin {
            // Gives every Koin module access to the application context.
            androidContext(this@BaseApplication)
            modules(getAllKoinModules())
        }
    }

    // Rebuilds every Koin singleton (Retrofit clients capture AppFeatures.url* when created), e.g. after a store switch
    fun restartKoinDI() {
        // Stopping first is required, because startKoin throws when a Koin context is already
        // running.
        stopKoin()
        startKoinDI()
    }
}
