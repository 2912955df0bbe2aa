/*
 * Asks the user for a store handle, or skips that step when a shop URL is already stored, before
 * handing over to SplashActivity. Launch data from a VIEW deep link or from extras is kept in
 * fields and passed on to the splash screen. The layout is inflated off the main thread, and click
 * handlers and view-model observers are attached only afterwards, because both need the binding.
 * Submitting a handle validates it, stores it in preferences, applies it through BaseApplication
 * and requests an app token from SplashViewModel. The observers then either save a bearer value
 * and move on, or clear the stored URL and show a snackbar.
 */
package com.bratelor.shopifymobileapp.ui.storeUrl

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.getShopURL
import com.bratelor.shopifymobileapp.commons.extensions.setAppEmblem
import com.bratelor.shopifymobileapp.commons.extensions.setEditorActionListener
import com.bratelor.shopifymobileapp.commons.extensions.setShopURL
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityStoreUrlBinding
import com.bratelor.shopifymobileapp.repository.service.AES
import com.bratelor.shopifymobileapp.ui.splash.SplashActivity
import com.bratelor.shopifymobileapp.ui.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class StoreUrlActivity : AppCompatActivity(), CoroutineScope by MainScope() {
    /**
     * True only when the launching intent sets SHOULD_RESTART_KOIN; checkKoinCondition reads it
     * before leaving this screen.
     */
    private var shouldRestartKoin: Boolean = false
    private lateinit var binding: ActivityStoreUrlBinding
    private var productKey: String? = null
    private var collectionHandle: String? = null
    private var collectionId: String? = null
    private var collectionTitle: String? = null
    private var viewType: String? = null
    private var pageHandle: String? = null
    private var cart: String? = null

    /**
     * Receives this activity as its injection parameter; it is shown before the token request and
     * hidden by both observers.
     */
    private val mLoader: ProgressUtil by inject { parametersOf(this) }

    private val mViewModel: SplashViewModel by viewModel()

    companion object {
        const val SHOULD_RESTART_KOIN = "should-restart-koin"
    }

    private val preferences: SharedPreferences by inject()

    private fun getIntentData() {
        // For ACTION_VIEW intents the key comes only from the "shopify-variant-id" query
        // parameter, run through encodeProductID, so a missing URI or parameter gives null; other
        // intents read the "ProductKey" extra.
        productKey = if (Intent.ACTION_VIEW == intent.action) {
            val uri = intent.data
            uri?.getQueryParameter("shopify-variant-id")?.let { variantId ->
                variantId.encodeProductID()
            }

        } else {
            intent.getStringExtra("ProductKey")
        }

        shouldRestartKoin = intent.getBooleanExtra(SHOULD_RESTART_KOIN, false)

        // Each field is assigned only when its extra is present, so absent extras leave the field
        // null.
        intent.getStringExtra("collectionHandle")?.let {
            collectionHandle = it
        }
        intent.getStringExtra("collectionId")?.let {
            collectionId = it
        }
        intent.getStringExtra("title")?.let {
            collectionTitle = it
        }
        intent.getStringExtra("pageHandle")?.let {
            pageHandle = it
        }
        intent.getStringExtra("cart")?.let {
            cart = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getIntentData()

        // A non-empty stored URL means a store was already chosen, so the splash screen is started
        // and this activity is finished.
        if (preferences.getShopURL().isNotEmpty()) {
            startSplashScreen()
            finish()
        }

        val viewContainer: ViewGroup = findViewById(android.R.id.content)
        // Instantiate the asynchronous inflater
        val inflater = AsyncLayoutInflater(this)
        // Inflate the layout on a background thread
        inflater.inflate(
            R.layout.activity_store_url, viewContainer
        ) { view0, layoutResId, parent ->
            binding = ActivityStoreUrlBinding.bind(view0)
            // Set the content view to the generated view
            setContentView(
                view0
            )
            // Both calls touch the lateinit binding, which is assigned only in this callback;
            // calling them earlier would throw UninitializedPropertyAccessException.
            initView()
            listenToViewModel()
        }
    }

    private fun initView() {
        binding.etStoreUrl.setEditorActionListener { binding.btnLiveStore.performClick() }

        binding.btnLiveStore.setOnClickListener {
            startClientStore()
        }

        binding.btnDemoStore.setOnClickListener {
            startDemoStore()
        }
    }

    private fun listenToViewModel() {
        // A non-null message counts as failure and resets the stored URL to an empty string,
        // undoing the value written by callCollectAppTokenAPI. A null response reaches checkToken
        // with a null token and fails there.
        mViewModel.appTokenResponse.observe(this) {
            mLoader.hide()
            if (it?.message != null) {
                preferences.setShopURL("")
                showSnackbar(it.message)
            } else checkToken(it?.apiToken)
        }

        // Every error emission shows the same fixed message, whatever its content.
        mViewModel.errorResponse.observe(this) {
            mLoader.hide()
            preferences.setShopURL("")
            showSnackbar("No record found for the requested store")
        }
    }

    // Shows a long snackbar styled with the app's sub-heading font; empty messages are skipped
    private fun showSnackbar(message: CharSequence?) {
        if (message.isNullOrEmpty()) return
        val snackbar = Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG)
        snackbar.view.findViewById<TextView>(R.id.snackbar_text).typeface =
            BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
        snackbar.show()
    }

    private fun callCollectAppTokenAPI() {
        // Checks run in order: empty after trimming, then the ".myshopify.com" check, then
        // connectivity. For example, " mystore " becomes "mystore", while "mystore.myshopify.com"
        // is rejected. The handle is stored and applied before collectAppToken is called.
        if (TextUtils.isEmpty(binding.etStoreUrl.text.toString().trim())) {
            showSnackbar("Store Url Can't be empty")
        } else if (binding.etStoreUrl.text.toString().trim().contains(".myshopify.com")) {
            showSnackbar("Please remove .myshopify.com from handle")
        } else if (Utils.checkConnection(this)) {
            preferences.setShopURL(binding.etStoreUrl.text.toString().trim())
            BaseApplication.setupStoreUrl(preferences)
            mLoader.show()
            mViewModel.collectAppToken()
        } else {
            showSnackbar("Please check your internet connection")
        }
    }

    private fun startClientStore() {
        callCollectAppTokenAPI()
    }

    /**
     * Skips validation and the token request; a fixed handle is stored and applied after the
     * splash activity has been started.
     */
    private fun startDemoStore() {
        startSplashScreen()
        preferences.setShopURL("newdesign-22")
        BaseApplication.setupStoreUrl(preferences)
        checkKoinCondition()
        finish()
    }

    private fun startSplashScreen() {
        // Every captured launch field is forwarded under the same key, so null fields are sent as
        // null extras.
        val intent = Intent(this, SplashActivity::class.java)
        intent.putExtra("ProductKey", productKey)
        intent.putExtra("collectionHandle", collectionHandle)
        intent.putExtra("collectionId", collectionId)
        intent.putExtra("title", collectionTitle)
        intent.putExtra("pageHandle", pageHandle)
        intent.putExtra("cart", cart)
        intent.putExtra("viewType", viewType)
        startActivity(intent)
    }

    private fun checkKoinCondition() {
        // The DI restart happens only when the launching intent asked for it.
        if (shouldRestartKoin) {
            BaseApplication.application.restartKoinDI()
        }
    }

    private fun checkToken(token: String?) {
        // A null or empty token is handled the same way as a missing record. Otherwise the
        // decrypted token, prefixed with "Bearer ", is saved through setAppEmblem. The splash
        // screen is then started, and the handle is stored again from the text field before the
        // activity finishes.
        if (token != null && token.isNotEmpty()) {
            checkKoinCondition()
            val primaryKey = "Bearer ${AES().decrypt(token)}"
            preferences.setAppEmblem(primaryKey)
            startSplashScreen()
            preferences.setShopURL(binding.etStoreUrl.text.toString().trim())
            BaseApplication.setupStoreUrl(preferences)
            finish()
        } else {
            preferences.setShopURL("")
            showSnackbar("No record found for the requested store")
        }
    }
}
