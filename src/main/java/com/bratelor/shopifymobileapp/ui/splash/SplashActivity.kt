/*
 * Loads the store's app configuration before any other screen can open. Without a saved token it
 * requests one, decrypts it and saves it in preferences with a "Bearer " prefix, then requests the
 * app details; a 401 on the details clears the token and starts over. A successful response is
 * copied into BaseApplication statics and the currency and account helpers. After that, dynamic
 * fonts are downloaded through Downloader and DownloadManager completion broadcasts, the saved
 * currency's rate is refreshed, and an update dialog may be shown. The dashboard opens last, with
 * the deep-link extras forwarded. Coroutines run in MainScope, which onDestroy cancels.
 */
package com.bratelor.shopifymobileapp.ui.splash

import android.app.DownloadManager
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bratelor.shopifymobileapp.commons.download.Downloader
import com.bratelor.shopifymobileapp.commons.download.model.Item
import com.bratelor.shopifymobileapp.commons.extensions.appEmblem
import com.bratelor.shopifymobileapp.commons.extensions.getCurrentAppVersion
import com.bratelor.shopifymobileapp.commons.extensions.isAppInstalled
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.selectedCurrency
import com.bratelor.shopifymobileapp.commons.extensions.updateDialogCounter
import com.bratelor.shopifymobileapp.commons.utils.CurrencyDetails
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.commons.utils.UserAccountUtils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppDetails
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSettings
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppToken
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppTypographyContent
import com.bratelor.shopifymobileapp.db.contracts.DownloadItemsContract
import com.bratelor.shopifymobileapp.repository.models.sealedModels.AppUpdateType
import com.bratelor.shopifymobileapp.repository.models.sealedModels.ForceUpdate
import com.bratelor.shopifymobileapp.repository.models.sealedModels.SuggestUpdate
import com.bratelor.shopifymobileapp.repository.service.AES
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.AppSessionManager
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.forceUpdate.AppUpdateBuilder
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

// Not a BaseActivity: BaseActivity sends every screen back here while the config is not loaded
class SplashActivity : AppCompatActivity(), CoroutineScope by MainScope() {

    private val preferences: SharedPreferences by inject()
    private val currencyUtils: CurrencyUtils by inject()
    private val userAccountUtils: UserAccountUtils by inject()
    private val appSessionManager: AppSessionManager by inject()
    private val downloadItemsContract: DownloadItemsContract by inject()
    private val mViewModel: SplashViewModel by viewModel()

    /**
     * Built in onCreate; it must exist before checkAppFontsAndContinue registers its broadcast
     * receiver.
     */
    lateinit var downloader: Downloader
    /**
     * Holds the settings from the last successful details response; checkForUpdate reads the
     * update details from it, and while it is null that method goes straight to the dashboard.
     */
    private var appSettings: AppSettings? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        downloader = Downloader(this, getSystemService(DOWNLOAD_SERVICE) as DownloadManager, downloadItemsContract, this)
        listenToViewModel()
        // An empty appEmblem means no token has been saved yet; otherwise the saved one is reused,
        // and handleAppDetailsResponse clears it again on a 401.
        if (preferences.appEmblem.isEmpty()) mViewModel.collectAppToken() else collectAppDetails()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope so the font-download continuation and the currency-rate lookup
        // stop once the activity is gone.
        cancel()
    }

    private fun listenToViewModel() {
        observe(mViewModel.errorResponse, SplashActivityListenToViewModelClosure(this))
        observe(mViewModel.appTokenResponse, SplashActivityListenToViewModelClosure2(this))
        observe(mViewModel.appDetailsResponse, SplashActivityListenToViewModelClosure3(this))
    }

    private fun collectAppDetails() {
        // The saved emblem, already prefixed with "Bearer ", is passed as the second argument; the
        // first is an empty string.
        mViewModel.collectAppDetails("", preferences.appEmblem)
    }

    internal fun handleAPIError(error: Throwable?) {
        // takeUnless turns an empty message into null, so both null and "" fall back to the
        // generic text.
        showMessage(error?.message.takeUnless { it.isNullOrEmpty() } ?: "Something went wrong, please try again")
    }

    internal fun handleAppTokenResponse(token: AppToken?) {
        val apiToken = token?.apiToken
        if (!apiToken.isNullOrEmpty()) {
            // The decrypted token is stored with its "Bearer " prefix, so later requests can use
            // the value as it is.
            preferences.appEmblem = "Bearer ${AES().decrypt(apiToken)}"
            collectAppDetails()
        } else showMessage(token?.message ?: "No record found for the requested store")
    }

    /**
     * pair.first is compared to 401, so it is used as the HTTP status code, while pair.second
     * carries the parsed result.
     */
    internal fun handleAppDetailsResponse(pair: Pair<Int, Resource<AppDetails>>) {
        val resource = pair.second
        val details = resource.data
        if (resource.status == Status.Success && details != null) {
            storeAppDetails(details)
            // Runs after storeAppDetails so AppFeatures reads the integration and plan features
            // that were just stored.
            AppFeatures(BaseApplication.integration, BaseApplication.appPlanFeatures).initiateFeatures()
            // The installed call is fired on IO and is not awaited; it is skipped once the
            // isAppInstalled flag is set.
            if (!preferences.isAppInstalled) launch(Dispatchers.IO) { mViewModel.callAppInstalledApi() }
            checkAppFontsAndContinue()
        } else if (pair.first == 401) {
            // The saved app token is no longer accepted: ask for a new one
            preferences.appEmblem = ""
            mViewModel.collectAppToken()
        } else showMessage(details?.message ?: serverMessage(resource) ?: resource.message)
    }

    // The message of a refusal is in the error body (the HTTP reason phrase is only "Forbidden" or the like)
    private fun serverMessage(resource: Resource<AppDetails>): String? = try {
        // Reading errorBody().string() consumes the body; any read or parse failure falls through
        // to the catch and gives null.
        Gson().fromJson(resource.errorResponse?.errorBody()?.string(), AppDetails::class.java)?.message
    } catch (e: Exception) {
        null
    }

    private fun storeAppDetails(details: AppDetails) {
        val settings = details.settings
        val theme = settings?.theme
        appSettings = settings
        BaseApplication.appDomain = details.appDomain
        BaseApplication.appPlanFeatures = details.planFeatures
        BaseApplication.sections = details.sections
        BaseApplication.productPage = details.productPage?.getOrNull(0)
        BaseApplication.collectionPage = details.collectionPage
        // Keeps the previous collectionSettings when the first collection entry, or its data, is
        // missing.
        BaseApplication.collectionSettings = details.collections?.getOrNull(0)?.data ?: BaseApplication.collectionSettings
        BaseApplication.cart = details.cart
        BaseApplication.account = details.account
        BaseApplication.customPages = details.customPages
        BaseApplication.credential = settings?.credential
        BaseApplication.integration = settings?.integration
        BaseApplication.giftMotivator = settings?.freeGiftMotivator
        BaseApplication.appHideSearchResult = settings?.hideSearchResult
        BaseApplication.upSellCrossSell = settings?.upSellCrossSell
        BaseApplication.orderLimits = settings?.orderLimits
        BaseApplication.category = theme?.categories
        BaseApplication.header = theme?.header
        BaseApplication.sideMenu = theme?.sideMenu
        BaseApplication.bottomMenu = theme?.bottomMenu
        BaseApplication.appButton = theme?.button
        BaseApplication.socialMedia = theme?.socialMedia
        BaseApplication.appHeadingFont = theme?.typography?.headings
        BaseApplication.appSubHeadingFont = theme?.typography?.subHeadings
        BaseApplication.appBodyFont = theme?.typography?.body
        BaseApplication.mCurrency = details.appDomain?.currency
        // A missing symbol becomes "", and the same value is handed to currencyUtils below.
        BaseApplication.mCurrencySymbol = details.appDomain?.currencySymbol ?: ""
        currencyUtils.currencySymbol = BaseApplication.mCurrencySymbol
        currencyUtils.currencyFlag = details.appDomain?.currencyFlag
        userAccountUtils.setAppGeneralSettings(settings?.generalSetting)
        // BaseActivity treats a null language as "config not loaded"
        BaseApplication.language = settings?.language
    }

    // Online fonts (file key to url) are downloaded once when the plan uses dynamic fonts
    private fun checkAppFontsAndContinue() {
        // Holds key/url pairs; the contains check makes a font shared by heading and body download
        // only once.
        val onlineFont = ArrayList<Pair<String, String>>()
        if (BaseApplication.appPlanFeatures?.settings?.dynamicFont == true) {
            listOf(BaseApplication.appHeadingFont, BaseApplication.appSubHeadingFont, BaseApplication.appBodyFont)
                .forEach { font -> fontKeyAndLink(font)?.let { if (!onlineFont.contains(it)) onlineFont.add(it) } }
        }
        if (onlineFont.isEmpty()) {
            setupMultiCurrency()
            return
        }
        // These counters and maps are shared between the download listener and the continuation
        // launched below.
        val totalDownloadedFiles = AtomicReference<Int?>(0)
        val totalUndownloadedFiles = AtomicReference<Int?>(0)
        val totalFailedFiles = AtomicReference<Int?>(0)
        val urlItemMap = HashMap<String, Item>()
        val idItemMap = HashMap<Long, Item>()
        val links = ArrayList<Pair<String, String>>()
        // Registered before any download is queued; continueIfFilesDownloaded unregisters it once
        // every font has finished or failed.
        registerReceiver(downloader.getBroadcastReceiver(), IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        downloader.setListener(
            SplashActivityCheckAppFontsAndContinueClosure3(
                totalDownloadedFiles, idItemMap, this, totalUndownloadedFiles, totalFailedFiles, urlItemMap
            )
        )
        // The IO task fills links from onlineFont; the closure after it then runs on the main
        // dispatcher with the filled list.
        launch {
            withContext(Dispatchers.IO) {
                SplashActivityCheckAppFontsAndContinueTaskClosure4x1(this@SplashActivity, onlineFont, links).invoke(this)
            }
            SplashActivityCheckAppFontsAndContinueClosure4x1(
                links, this@SplashActivity, totalUndownloadedFiles, totalDownloadedFiles, totalFailedFiles, urlItemMap
            ).invoke(this)
        }
    }

    private fun fontKeyAndLink(font: AppTypographyContent?): Pair<String, String>? {
        val fontName = font?.fontName ?: return null
        // For example, fontName "Roboto" with weight 400 gives "Roboto400.ttf"; "custom" uses the
        // given fileName, and a missing name or custom file gives null.
        val fileName = if (fontName == "custom") font.fileName ?: return null else "$fontName${font.weight}.ttf"
        // The key is the file name with every ".ttf" removed ("Roboto400"); the url is
        // AppFeatures.urlHMBA followed by "fonts/" and the file name.
        return Pair(fileName.replace(".ttf", ""), "${AppFeatures.urlHMBA}fonts/$fileName")
    }

    fun continueIfFilesDownloaded(totalUndownloadedFiles: Int, totalDownloadedFiles: Int, totalFailedFiles: Int) {
        // Continues once finished plus failed reach the expected count: with 3 expected, 2
        // downloaded and 1 failed, 2 + 1 >= 3 proceeds. The work is posted to the UI thread.
        if (totalDownloadedFiles + totalFailedFiles >= totalUndownloadedFiles) runOnUiThread {
            unregisterReceiver(downloader.getBroadcastReceiver())
            downloader.clear()
            setupMultiCurrency()
        }
    }

    // Restores the currency the user picked, with its current rate, then checks for an app update
    private fun setupMultiCurrency() {
        launch {
            val json = preferences.selectedCurrency
            val storeCurrency = BaseApplication.appDomain?.currency
            // Only when the selector is on and a currency was saved earlier; otherwise the store
            // currency stays as storeAppDetails set it.
            if (AppFeatures.isCurrencySelectorEnabled && json != null) {
                val currency: CurrencyDetails? = Gson().fromJson(json, SplashActivitySetupMultiCurrencyInvokeSuspendInlinedToAnyObjectClosure1x1().type)
                val iso = currency?.iso
                if (currency != null && iso != null && storeCurrency != null) {
                    try {
                        val rate = withContext(Dispatchers.IO) {
                            // Asks for the rate from the store currency to the saved ISO code, for
                            // example USD to EUR.
                            mViewModel.getCurrencyRate(hashMapOf("from" to storeCurrency, "to" to iso))
                        }
                        // A null response keeps the rate that was saved with the currency.
                        currency.rate = rate?.rate ?: currency.rate
                        currencyUtils.setupStoreCurrency(currency)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Runs whether or not the rate lookup happened.
            SplashActivitySetupMultiCurrencyClosure1x1(this@SplashActivity).invoke(this)
        }
    }

    fun checkForUpdate() {
        val updateDetails = appSettings?.generalSetting?.item?.appUpdateDetails
        val requiredVersion = BaseApplication.appDomain?.appVersion?.android
        val currentVersion = getCurrentAppVersion().toDoubleOrNull()
        // No dialog when updates are disabled, a version is missing, or the installed version is
        // already at least the required one. A required 2.1 against an installed "2.0" shows it; a
        // version that does not parse as a double (such as "2.0.1") gives null and skips it.
        if (updateDetails == null || !updateDetails.isEnable || requiredVersion == null || currentVersion == null ||
            requiredVersion <= currentVersion
        ) {
            startDashboard()
            return
        }
        // A popupStyle containing "force", in any case, gives a forced update; anything else gives
        // a suggestion.
        val state: AppUpdateType = if (updateDetails.popupStyle?.contains("force", true) == true) {
            ForceUpdate(userAccountUtils.forceUpdate)
        } else {
            // The suggestion is shown at most popupCount times (1 when unset), counted across
            // launches in preferences: with popupCount 2 it appears on two launches and is then
            // skipped.
            val allowed = userAccountUtils.suggestUpdate?.popupCount ?: 1
            if (preferences.updateDialogCounter >= allowed) {
                startDashboard()
                return
            }
            preferences.updateDialogCounter = preferences.updateDialogCounter + 1
            SuggestUpdate(userAccountUtils.suggestUpdate)
        }
        val builder = AppUpdateBuilder(this)
            .setUpdateState(state)
            .setOnUpdateListener { openStorePage() }
            .setOnCancelListener { if (it is ForceUpdate) finish() else startDashboard() }
        // positionType "bottom" shows a bottom sheet; any other value shows a dialog.
        if (updateDetails.positionType == "bottom") builder.showBottomSheet() else builder.showDialog()
    }

    private fun openStorePage() {
        try {
            // Opens the app's store listing by package name; a failure to resolve the intent is
            // caught and only logged.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startDashboard() {
        // The session is started right before the dashboard opens.
        appSessionManager.startSession()
        val intent = Intent(this, DashboardActivity::class.java)
        // Copies only the string extras present on the launching intent, so deep links reach the
        // dashboard; missing keys are skipped.
        listOf("ProductKey", "collectionHandle", "collectionId", "title", "pageHandle", "cart", "viewType").forEach { key ->
            this.intent.getStringExtra(key)?.let { intent.putExtra(key, it) }
        }
        startActivity(intent)
        // Finishing keeps Back on the dashboard from returning to this screen.
        finish()
    }

    private fun showMessage(message: String?) {
        if (!message.isNullOrEmpty()) Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}
