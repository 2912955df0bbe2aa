/*
 * Runs the sign-in and sign-up screen. It reads routing extras from the launching intent, styles
 * the form from app-wide settings and sends the form input to LoginViewModel for validation.
 * Validation events come back through flows and start GraphQL login or registration requests;
 * their results arrive through observed streams and go to the handle* methods. A login that
 * succeeds stores the access token, fetches and saves the user's details, marks the user logged
 * in, syncs the guest wish list, sends the device token and then leaves by loginRoute. Social
 * login runs in a WebView that returns tokens through postMessage, and OTP login returns
 * credentials from another activity.
 */
package com.bratelor.shopifymobileapp.ui.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.accessToken
import com.bratelor.shopifymobileapp.commons.extensions.expireAt
import com.bratelor.shopifymobileapp.commons.extensions.fcmToken
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.tags
import com.bratelor.shopifymobileapp.commons.extensions.userEmail
import com.bratelor.shopifymobileapp.commons.extensions.userFirstName
import com.bratelor.shopifymobileapp.commons.extensions.userId
import com.bratelor.shopifymobileapp.commons.extensions.userLastName
import com.bratelor.shopifymobileapp.commons.extensions.wishListGuestUUID
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beInVisible
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.bgColor
import com.bratelor.shopifymobileapp.commons.extensions.findSnackbarText
import com.bratelor.shopifymobileapp.commons.extensions.getColorRes
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.hideKeyboard
import com.bratelor.shopifymobileapp.commons.extensions.isDark
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.extensions.setEditorActionListener
import com.bratelor.shopifymobileapp.commons.extensions.setTintColor
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.extensions.textColor
import com.bratelor.shopifymobileapp.commons.extensions.viewVisibility
import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.UserAccountUtils
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListSyncProducts
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppIntegrationSettings
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppLanguage
import com.bratelor.shopifymobileapp.data.models.hulkMobile.SendCustomerTokenRequestBody
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ForgotPasswordData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.LoginData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.LoginTokens
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.UserDetails
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.OtpLoginUserDetails
import com.bratelor.shopifymobileapp.databinding.ActivityLoginBinding
import com.bratelor.shopifymobileapp.data.repository.GraphQlBodies
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LoginRoutes
import com.bratelor.shopifymobileapp.repository.models.sealedModels.ScreenType
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.login.formValidation.LoginDataContainer
import com.bratelor.shopifymobileapp.ui.login.formValidation.LoginFormState
import com.bratelor.shopifymobileapp.ui.login.formValidation.RegistrationDataContainer
import com.bratelor.shopifymobileapp.ui.login.formValidation.RegistrationFormState
import com.bratelor.shopifymobileapp.ui.login.otpLogin.OTPLoginActivity
import com.bratelor.shopifymobileapp.ui.wishlist.WishListActivity
import com.truecaller.android.sdk.legacy.TruecallerSDK
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import auth.truecaller.TruecallerAuth

class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    /**
     * The binding is inflated on first access with no locking, so that first access must happen on
     * the main thread, which onCreate's setup calls do.
     */
    override val binding: ActivityLoginBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityLoginBinding.inflate(layoutInflater)
    }

    // Koin injections
    private val mViewModel by viewModel<LoginViewModel>()
    /**
     * Holds the access token, its expiry, the profile fields and the logged-in flag, all read and
     * written through the imported extension properties.
     */
    private val preferences by inject<SharedPreferences>()
    private val userAccount by inject<UserAccountUtils>()

    // Variables
    private var trueCaller: TruecallerAuth? = null
    /**
     * Kept so the dialog's own forgot-password callback can dismiss it once a request is sent.
     */
    private var forgotPasswordDialog: ForgotPasswordDialog? = null
    /**
     * Read once when the activity is constructed. If it is null, labels fall back to the literal
     * defaults or to null hints.
     */
    private var mLanguage: AppLanguage? = BaseApplication.language
    private var productKey: String? = null
    private var pageHandle: String? = null
    /**
     * Stays null until a form button is pressed: true after sign-in validation, false after
     * sign-up validation. getCustomerToken turns it into the token request type.
     */
    private var isLoggingIn: Boolean? = null
    private var productIds: String? = null
    private var cart: String? = null
    /**
     * Captured at construction, like mLanguage. setupSocialMediaLogin needs its socialMedia flag
     * to be true before it shows any social button.
     */
    private var planFeaturesSettings: AppIntegrationSettings? =
        BaseApplication.appPlanFeatures?.settings
    /**
     * Decides where onPostRegistration goes. Null means the screen was opened without a route,
     * which leads to the dashboard.
     */
    private var loginRoute: LoginRoutes? = null
    /**
     * Only consulted when loginRoute is non-null: the value "optional" then makes the guest link
     * visible.
     */
    private var loginOption: String? = null
    private var isAbandonedCart: Boolean = false
    private var collectionHandle: String? = null
    private var collectionTitle: String? = null
    private var productHandle: String? = null

    /**
     * Reports the login/register screen name only when the Google Analytics feature is on.
     */
    override fun sendScreenEvent() {
        if (AppFeatures.isGoogleAnalyticsEnabled)
            GoogleAnalyticsManager.sendScreenName(firebaseAnalytics, screenTracker.loginRegister)
    }

    /**
     * The order matters: getIntentData must fill loginRoute and loginOption before initViews
     * decides whether the guest link is visible. initTrueCaller must run before the first-name
     * field can gain focus.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A user who is already logged in is sent to the dashboard and the task is finished, but
        // the setup below still runs on this finishing activity.
        if (preferences.isLoggedIn) {
            startActivity(Intent(this, DashboardActivity::class.java))
            finishAffinity()
        }
        setStatusBar()
        getIntentData()
        initViews()
        initTrueCaller()
        setupListeners()
        setupSocialMediaLogin()
        listenToViewModel()
    }

    private fun getIntentData() {
        if (intent != null) {
            intent.apply {
                // Android 13 and later use the typed overload; older versions use the untyped one.
                // The safe cast turns a missing extra, or one of another type, into null.
                loginRoute = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializableExtra("loginRoute", LoginRoutes::class.java)
                } else {
                    getSerializableExtra("loginRoute")
                }) as? LoginRoutes

                // The back arrow is shown only when the screen was opened with a route, or when
                // there is no intent at all.
                if (loginRoute != null) {
                    binding.imageLeftMenu.beVisible()
                }

                // Each string extra overwrites its field only when present, so the field keeps its
                // null default otherwise.
                getStringExtra("loginOption")?.let {
                    loginOption = it
                }

                getStringExtra("ProductKey")?.let {
                    productKey = it
                }

                getStringExtra("pageHandle")?.let {
                    pageHandle = it
                }

                // The "collectionId" extra is stored under productIds.
                getStringExtra("collectionId")?.let {
                    productIds = it
                }

                getStringExtra("cart")?.let {
                    cart = it
                }

                getStringExtra("collectionTitle")?.let {
                    collectionTitle = it
                }

                getStringExtra("productHandle")?.let {
                    productHandle = it
                }

                getStringExtra("collectionHandle")?.let {
                    collectionHandle = it
                }

                // Defaults to false when the launching intent does not set it. The value is
                // forwarded to the dashboard later.
                isAbandonedCart = intent.getBooleanExtra("abandonedCart", false)

            }
        } else {
            binding.imageLeftMenu.beVisible()
        }
    }


    /**
     * Builds the body for the device push-token request. customerId is the stored userId after
     * decodeShopifyId, or an empty string when decoding yields null.
     */
    private fun getCustomerToken(): SendCustomerTokenRequestBody =
        SendCustomerTokenRequestBody().apply {
            deviceId = BaseApplication.deviceId
            customerId = preferences.userId.decodeShopifyId() ?: ""
            token = preferences.fcmToken
            apiversion = "1.7"
            // The type is set only once a form button has set isLoggingIn. For example, after the
            // sign-up button it is "signUp". After a social or OTP login with no earlier button
            // press it stays unset.
            isLoggingIn?.let { type = if (it) "login" else "signUp" }
        }

    private fun initViews() {
        // Gives the same fixed cursor colour to the four text fields of the shared sign-in and
        // sign-up form.
        Utils.setCursorColor(binding.etEmail, Color.parseColor("#333333"))
        Utils.setCursorColor(binding.etPassword, Color.parseColor("#333333"))

        Utils.setCursorColor(
            binding.etRegisterFirstName,
            Color.parseColor("#333333")
        )
        Utils.setCursorColor(
            binding.etRegisterLastName,
            Color.parseColor("#333333")
        )


        // Tab labels use the configured button text colour, or white when no button style is
        // configured.
        binding.tvLogin.textColor(BaseApplication.appButton?.textColor ?: "#ffffff")
        binding.tvRegister.textColor(BaseApplication.appButton?.textColor ?: "#ffffff")

        binding.headerView.bgColor(BaseApplication.appButton?.bgColor ?: "#000000")

        // Without a configured logo URL, the logo view is made invisible rather than gone, so it
        // still takes its space in the layout.
        BaseApplication.header?.logo?.src?.let {
            binding.ivLogo.loadImage(it)
        } ?: binding.ivLogo.beInVisible()

        binding.apply {
            // The back arrow only closes this screen and sets no result.
            imageLeftMenu.setOnClickListener {
                finish()
            }
            tvLogin.text = mLanguage?.loginTitle ?: "SIGN IN"
            tvRegister.text = mLanguage?.registerTitle ?: "SIGN UP"

            etEmail.hint = mLanguage?.email
            etPassword.hint = mLanguage?.password
            btnLogin.text = mLanguage?.loginButton

            etRegisterFirstName.hint = mLanguage?.firstName
            etRegisterLastName.hint = mLanguage?.lastName
            btnRegister.text = mLanguage?.registerButton

            tvForgotPassword.text = mLanguage?.forgotPassword
            tvGuest.text = mLanguage?.continueAsGuest ?: ""
            tvGuest.setTextColor(Color.parseColor(BaseApplication.appButton?.bgColor ?: "#333333"))

            // Example: opened with no route while the account option is "optional", the first
            // clause holds and the link shows. Opened with a route and loginOption "required",
            // neither clause holds and the link is gone.
            if ((loginRoute == null && userAccount.loginOption != "required") ||
                (loginRoute != null && loginOption == "optional")
            ) {
                tvGuest.beVisible()
            } else {
                tvGuest.beGone()
            }

            // The OTP button appears only when the OTP login feature is on. Its text takes the
            // button background colour.
            btnOtpLogin.apply {
                viewVisibility(AppFeatures.isOtpLoginEnabled)
                updateButtonTextColor(BaseApplication.appButton?.bgColor)
            }
        }

        // Keyboard action listeners
        binding.etRegisterFirstName.setEditorActionListener {
            // The keyboard's action key moves focus first name → last name → email → password. On
            // the password field it hides the keyboard.
            binding.etRegisterLastName.requestFocus()
        }
        binding.etRegisterLastName.setEditorActionListener {
            binding.etEmail.requestFocus()
        }
        binding.etEmail.setEditorActionListener {
            binding.etPassword.requestFocus()
        }
        binding.etPassword.setEditorActionListener {
            hideKeyboard()
        }

        // Requests the Truecaller profile to prefill the sign-up form
        binding.etRegisterFirstName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                trueCaller?.let {
                    // The profile is asked for only when the Truecaller app can serve it. The
                    // result comes back through onActivityResult and then handleActivityResult
                    // into the onSuccess callback below.
                    if (it.isAvailable()) {
                        TruecallerSDK.getInstance().getUserProfile(this@LoginActivity)
                    }
                }
            }
        }
    }

    private fun initTrueCaller() {
        if (AppFeatures.isTrueCallerEnabled) {
            // trueCaller stays null when the feature is off, which makes the focus request and
            // onActivityResult forwarding do nothing. On success a non-empty result map fills
            // email, first name and last name; the password is left empty.
            trueCaller = TruecallerAuth.Builder(this)
                .onSuccess { resultMap ->
                    if (resultMap.isNotEmpty()) {
                        binding.etEmail.setText(resultMap["email"])
                        binding.etRegisterFirstName.setText(resultMap["firstName"])
                        binding.etRegisterLastName.setText(resultMap["lastName"])
                    }
                }
                .onFailure(LoginActivityInitTrueCallerClosure2)
                .build()
        }
    }

    /**
     * Every observer is tied to this activity's lifecycle. errorResponse only hides the loader;
     * any message comes from the specific handlers below.
     */
    private fun listenToViewModel() {
        // Loader stopper for any error
        observe(this, mViewModel.errorResponse) {
            mLoader.hide()
        }
        observe(this, mViewModel.loginResponse, ::handleLoginResponse)
        observe(this, mViewModel.userResponse, ::handleUserResponse)
        observe(this, mViewModel.registerResponse, ::handleRegisterResponse)
        observe(this, mViewModel.forgotPasswordResponse, ::handleForgotPasswordResponse)
        observe(this, mViewModel.registrationErrorState, ::handleRegistrationErrorState)
        observe(this, mViewModel.loginErrorState, ::handleLoginErrorState)
        // Both validation collectors are launched in lifecycleScope, so they run until the
        // activity is destroyed.
        listenToRegistrationEvent()
        listenToLoginEvent()
    }

    // Login process
    private fun listenToLoginEvent() = lifecycleScope.launch {
        // Each event reads the email and password fields as they are when the event arrives; the
        // event's own payload is not used.
        mViewModel.loginValidationEvents.collect {
            signInUser(
                binding.etEmail.text.toString().trim(),
                binding.etPassword.text.toString().trim()
            )
        }
    }

    /**
     * Shows at most one snackbar, email error first. The non-local return leaves the whole method,
     * so an empty email error also hides the password error. Example: emailError "" with
     * passwordError set shows nothing.
     */
    internal fun handleLoginErrorState(state: LoginFormState) {
        state.emailError?.let {
            if (it.isEmpty()) {
                return
            }
            val snackbar = Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT)
            snackbar.findSnackbarText(R.id.snackbar_text).typeface =
                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            snackbar.show()
        } ?: state.passwordError?.let {
            if (it.isEmpty()) {
                return
            }
            val snackbar = Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT)
            snackbar.findSnackbarText(R.id.snackbar_text).typeface =
                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            snackbar.show()
        }
    }

    /**
     * isHandled ensures exactly one outcome. A token means the user details are fetched and the
     * loader stays up. Any other non-null response goes to handleLoginError. A null response only
     * hides the loader.
     */
    internal fun handleLoginResponse(response: GraphQLResponseBody<LoginData>?) {
        var isHandled = false
        response?.let {
            response.data?.customer?.apply {
                accessToken?.apply {
                    expiresAt?.let {
                        preferences.expireAt = it
                    }
                    // On success the loader is not hidden here. handleUserResponse hides it when
                    // the details arrive.
                    token?.let { token ->
                        preferences.accessToken = token
                        getUserDetails(token)
                        isHandled = true
                    }
                    // An accessToken object that lacks a token string is treated as a failed
                    // login.
                    if (!isHandled)
                        handleLoginError(response)
                    isHandled = true
                }
            }

            // Covers a response with no customer or no accessToken at all. isHandled is already
            // true when an inner branch ran.
            if (!isHandled)
                handleLoginError(response)
            isHandled = true
        }
        if (!isHandled)
            mLoader.hide()
    }

    /**
     * The user id is the success marker. Without it, only the first non-empty GraphQL error
     * message is shown and nothing is saved.
     */
    internal fun handleUserResponse(response: GraphQLResponseBody<LoginData>?) {
        mLoader.hide()
        response?.let {
            if (response.data?.user?.id == null) {
                response.errors?.firstOrNull()?.message?.takeIf { it.isNotEmpty() }?.let {
                    Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show()
                }
                return
            }

            // Each profile field is saved only when present, so a missing field keeps the value
            // stored earlier.
            response.data?.user?.firstName?.let { name ->
                preferences.userFirstName = name
            }

            response.data?.user?.lastName?.let { name ->
                preferences.userLastName = name
            }

            response.data?.user?.email?.let { email ->
                preferences.userEmail = email
            }

            response.data?.user?.id?.let { id ->
                preferences.userId = id
            }
            // Tags are stored as a set, so duplicates in the response collapse into one.
            response.data?.user?.tags?.apply {
                preferences.tags = toSet()
            }

            // userId must be saved before the two calls below, because both read it from
            // preferences to build their request bodies.
            preferences.isLoggedIn = true
            callAdvancedWishListSyncProductsAPI()
            callSendCustomerTokenApi()
            onPostRegistration()
        }
    }

    /**
     * Only the first customer user error is shown. The loader is hidden even when there is no
     * message to show.
     */
    private fun handleLoginError(response: GraphQLResponseBody<LoginData>) {
        mLoader.hide()
        response.data?.customer?.customerUserErrors?.apply {
            if (isNotEmpty()) {
                this[0].message?.let {
                    if (it.isEmpty()) {
                        return
                    }
                    val snackbar =
                        Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT)
                    snackbar.findSnackbarText(R.id.snackbar_text).typeface =
                        BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                    snackbar.show()
                }
            }
        }
    }


    // Register process
    private fun listenToRegistrationEvent() = lifecycleScope.launch {
        // Runs registerUser for each validation event emitted by the view model. registerUser
        // reads the fields again when the event arrives.
        mViewModel.registerValidationEvents.collect {
            registerUser()
        }
    }

    /**
     * Shows only the first non-null error in the order first name, last name, email, password. An
     * empty message returns at once and hides the later errors, as in handleLoginErrorState.
     */
    internal fun handleRegistrationErrorState(state: RegistrationFormState) {
        state.firstNameError?.let {
            if (it.isEmpty()) {
                return
            }
            val snackbar = Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT)
            snackbar.findSnackbarText(R.id.snackbar_text).typeface =
                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            snackbar.show()
        } ?: state.lastNameError?.let {
            if (it.isEmpty()) {
                return
            }
            val snackbar = Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT)
            snackbar.findSnackbarText(R.id.snackbar_text).typeface =
                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            snackbar.show()
        } ?: state.emailError?.let {
            if (it.isEmpty()) {
                return
            }
            val snackbar = Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT)
            snackbar.findSnackbarText(R.id.snackbar_text).typeface =
                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            snackbar.show()
        } ?: state.passwordError?.let {
            if (it.isEmpty()) {
                return
            }
            val snackbar = Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT)
            snackbar.findSnackbarText(R.id.snackbar_text).typeface =
                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            snackbar.show()
        }
    }

    /**
     * Requires a connection first; offline it only shows the localized no-connection text. The
     * fields here are trimmed of every character up to and including the space character, so
     * control characters are stripped as well.
     */
    internal fun registerUser() {
        // Call register api only when network connection is available
        // otherwise show no network connection error
        if (Utils.checkConnection(this)) {
            mLoader.show()
            val email = binding.etEmail.text.toString().trim { it <= ' ' }
            val password = binding.etPassword.text.toString().trim { it <= ' ' }
            val firstName = binding.etRegisterFirstName.text.toString().trim { it <= ' ' }
            val lastName = binding.etRegisterLastName.text.toString().trim { it <= ' ' }
            // The raw field values go into the registration query, and the query text is wrapped
            // into a request body before it is sent to the view model.
            val query = GraphQlBodies.buildGraphQlBody(
                GraphQLQuery.registrationQuery(
                    email, password, firstName, lastName
                ).toString()
            )
            mViewModel.registerUser(query)
        } else {
            // When the no-connection text is missing or empty, nothing at all is shown.
            mLanguage?.noInternetConnection?.let {
                if (it.isEmpty()) {
                    return
                }
                val snackbar = Snackbar.make(
                    binding.root,
                    it,
                    Snackbar.LENGTH_SHORT
                )
                snackbar.findSnackbarText(R.id.snackbar_text).typeface =
                    BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                snackbar.show()
            }
        }
    }

    /**
     * Checks in order: top-level GraphQL errors first, then customerCreate user errors; only a
     * response with neither is saved. The first message of whichever error list matched is shown.
     */
    internal fun handleRegisterResponse(response: GraphQLResponseBody<LoginData>?) {
        mLoader.hide()
        response?.let {
            if (response.errors?.isNotEmpty() == true) {
                response.errors?.let {
                    it[0].message?.let {
                        if (it.isEmpty()) {
                            return
                        }
                        val snackbar =
                            Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT)
                        snackbar.findSnackbarText(R.id.snackbar_text).typeface =
                            BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                        snackbar.show()
                    }
                }
            } else if (response.data?.customerCreate?.customerUserErrors?.isNotEmpty() == true) {
                response.data?.customerCreate?.customerUserErrors?.get(0)?.message?.let {
                    if (it.isEmpty()) {
                        return
                    }
                    val snackbar =
                        Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT)
                    snackbar.findSnackbarText(R.id.snackbar_text).typeface =
                        BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                    snackbar.show()
                }
            } else {
                // Saving the tokens and details of the new account
                response.data?.apply {
                    // Tokens are read from data.customer, not customerCreate. A missing token or
                    // expiry is stored as an empty string.
                    preferences.accessToken = customer?.accessToken?.token ?: ""
                    preferences.expireAt = customer?.accessToken?.expiresAt ?: ""
                    // Login completes only when the created customer is present. Otherwise the
                    // tokens are stored but the user is not marked logged in.
                    customerCreate?.customer?.let {
                        handleCustomerDetails(it)
                    }
                }
            }
        }
    }

    /**
     * Shared by form sign-in and OTP sign-in. The loader shown here stays up until
     * handleLoginResponse or handleUserResponse hides it.
     */
    internal fun signInUser(email: String, password: String) {
        // Call login api only when network connection is available
        // otherwise show no network connection error
        if (Utils.checkConnection(this)) {
            mLoader.show()
            val query = GraphQlBodies.buildGraphQlBody(
                GraphQLQuery.loginQuery(email, password).toString()
            )
            mViewModel.doLogin(query)
        } else {
            mLanguage?.noInternetConnection?.let {
                if (it.isEmpty()) {
                    return
                }
                val snackbar = Snackbar.make(
                    binding.root,
                    it,
                    Snackbar.LENGTH_SHORT
                )
                snackbar.findSnackbarText(R.id.snackbar_text).typeface =
                    BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                snackbar.show()
            }
        }
    }

    // All other process
    private fun validateDetailsFromOtpApp(userDetails: OtpLoginUserDetails?) {
        // Signs in only when both email and password came back. Any other case, including null
        // details, shows the fixed English error text.
        userDetails?.email?.let { email ->
            userDetails.password?.let { password ->
                signInUser(email, password)
                return
            }
        }
        val snackbar = Snackbar.make(
            binding.root, "Something went wrong!", Snackbar.LENGTH_SHORT
        )
        snackbar.findSnackbarText(R.id.snackbar_text).typeface =
            BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
        snackbar.show()
    }

    private fun displayForgotPasswordDialog() {
        // The dialog is dismissed only when online, so an offline user keeps the dialog and can
        // retry. The request result arrives in handleForgotPasswordResponse.
        forgotPasswordDialog = ForgotPasswordDialog.Builder(this).onForgotPassword {
            if (Utils.checkConnection(this)) {
                forgotPasswordDialog?.dismiss()
                mLoader.show()
                forgotPassword(it)
            } else {
                mLanguage?.noInternetConnection?.let { message ->
                    if (message.isNotEmpty()) {
                        val snackbar = Snackbar.make(
                            binding.root,
                            message,
                            Snackbar.LENGTH_SHORT
                        )
                        snackbar.findSnackbarText(R.id.snackbar_text).typeface =
                            BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                        snackbar.show()
                    }
                }
            }
        }.show()
    }

    /**
     * Top-level GraphQL errors take priority. Otherwise a customerRecover with no user errors
     * shows the localized link-sent text. A null data or customerRecover shows nothing.
     */
    internal fun handleForgotPasswordResponse(response: GraphQLResponseBody<ForgotPasswordData>?) {
        mLoader.hide()
        response?.let {
            if (response.errors?.isNotEmpty() == true) {
                response.errors?.let {
                    it[0].message?.let {
                        if (it.isEmpty()) {
                            return
                        }
                        val snackbar =
                            Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT)
                        snackbar.findSnackbarText(R.id.snackbar_text).typeface =
                            BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                        snackbar.show()
                    }
                }
            } else {
                response.data?.let { data ->
                    data.customerRecover?.let { customerRecover ->
                        if (customerRecover.customerUserErrors.isNullOrEmpty()) {
                            mLanguage?.passwordLinkSend?.let {
                                if (it.isEmpty()) {
                                    return
                                }
                                val snackbar = Snackbar.make(
                                    binding.root,
                                    it,
                                    Snackbar.LENGTH_SHORT
                                )
                                snackbar.findSnackbarText(R.id.snackbar_text).typeface =
                                    BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                                snackbar.show()
                            }
                        } else {
                            // Only the first recovery error is shown, and only when its message is
                            // non-empty.
                            customerRecover.customerUserErrors[0].message?.let {
                                if (it.isEmpty()) {
                                    return
                                }
                                val snackbar =
                                    Snackbar.make(
                                        binding.root,
                                        it,
                                        Snackbar.LENGTH_SHORT
                                    )
                                snackbar.findSnackbarText(R.id.snackbar_text).typeface =
                                    BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                                snackbar.show()
                            }
                        }
                    }
                }
            }
        }
    }

    // WebView Login
    private fun setupSocialMediaLogin() {
        when {
            // Both the plan's socialMedia flag and the account's social setting must be on. Then
            // each provider button is shown or hidden by its own flag; otherwise both are hidden.
            planFeaturesSettings?.socialMedia == true && userAccount.isSocialMediaEnabled -> {
                if (userAccount.isFacebookEnabled) {
                    binding.facebookLoginButton.beVisible()
                } else {
                    binding.facebookLoginButton.beGone()
                }
                if (userAccount.isGoogleEnabled) {
                    binding.googleLoginButton.beVisible()
                } else {
                    binding.googleLoginButton.beGone()
                }
            }

            else -> {
                binding.apply {
                    googleLoginButton.beGone()
                    facebookLoginButton.beGone()
                }
            }
        }

    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun performWebViewLogin(urlString: String) {
        // The page is loaded inside the visible socialWebView2. JavaScript can call postMessage
        // through the "socialMediaMessageHandler" name. A plain WebViewClient keeps redirects
        // inside this WebView instead of opening a browser.
        binding.socialWebView2.apply {
            beVisible()
            settings.apply {
                javaScriptEnabled = true
                addJavascriptInterface(this@LoginActivity, "socialMediaMessageHandler")
                userAgentString =
                    "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/101.0.0.0"
            }

            webViewClient = WebViewClient()
            loadUrl(urlString)
        }
    }

    private fun performFacebookLogin() {
        // The auth URL is the urlHMBA base plus the provider path, the shop domain from
        // BaseApplication.DEV_URL and the device type.
        performWebViewLogin("${AppFeatures.urlHMBA}auth/facebook?shopify_domain=${BaseApplication.DEV_URL}&device_type=Android")
    }

    private fun performGoogleLogin() {
        performWebViewLogin("${AppFeatures.urlHMBA}auth/google?shopify_domain=${BaseApplication.DEV_URL}&device_type=Android")
    }

    /**
     * True only when the page's scheme, host (ignoring case) and port match the urlHMBA base. Uri
     * gives port -1 when none is written, so two URLs without ports match. Example: same scheme,
     * host in capitals, no ports → true; same host with an explicit port only on one side → false;
     * null url → false.
     */
    private fun isLoginPage(url: String?): Boolean {
        val page = url?.let { Uri.parse(it) } ?: return false
        val base = Uri.parse("${AppFeatures.urlHMBA}")
        return page.scheme != null && page.scheme == base.scheme &&
                page.host?.equals(base.host, ignoreCase = true) == true &&
                page.port == base.port
    }

    @JavascriptInterface
    fun postMessage(message: String) {
        // Bridge calls arrive off the main thread, so the WebView URL check and all view updates
        // happen inside runOnUiThread. Messages from a page whose origin differs from the urlHMBA
        // base are dropped before the WebView is hidden.
        runOnUiThread {
            if (!isLoginPage(binding.socialWebView2.url)) return@runOnUiThread
            binding.socialWebView2.beGone()
            val tokens: LoginTokens? =
                BaseApplication.gson.fromJson(
                    message, object : TypeToken<LoginTokens>() {}.type
                )
            // A message in original.message means the social login failed: it is shown as a toast
            // and no token is saved.
            tokens?.original?.message?.let {
                it.showToast(this)
            } ?: run {
                // Expiry and token are stored only when present. Only a token starts the
                // user-details request, which completes in handleUserResponse.
                tokens?.expiresAt?.apply {
                    preferences.expireAt = this
                }
                tokens?.token?.let {
                    preferences.accessToken = it
                    mLoader.show()
                    getUserDetails(it)
                }
            }
        }
    }


    // Other common methods
    private fun setStatusBar() {
        // The status bar takes the button background colour, or the default when none is
        // configured.
        if (window != null) {
            window?.statusBarColor = Color.parseColor(
                BaseApplication.appButton?.bgColor ?: "#FFFFFF"
            )
        }
        val color = Color.parseColor(BaseApplication.appButton?.bgColor ?: "#FFFFFF")
        val decorView: View = window.decorView
        // A dark bar colour clears the light-status-bar flag and tints the back arrow white. A
        // light one sets the flag and tints the arrow black, keeping both readable.
        if (color.isDark()) {
            decorView.systemUiVisibility =
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            binding.imageLeftMenu.setTintColor(getColorRes(R.color.colorWhite))
        } else {
            decorView.systemUiVisibility =
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            binding.imageLeftMenu.setTintColor(getColorRes(R.color.colorBlack))
        }
    }

    /**
     * The access token goes into the user-info query. The view model's reply arrives in
     * handleUserResponse through userResponse.
     */
    private fun getUserDetails(token: String) {
        val url = GraphQlBodies.buildGraphQlBody(
            GraphQLQuery.userInfoQuery(token).toString()
        )
        mViewModel.getUserDetails(url)
    }

    /**
     * The email goes into the reset-password query. The reply arrives in
     * handleForgotPasswordResponse.
     */
    private fun forgotPassword(userMail: String) {
        val url = GraphQlBodies.buildGraphQlBody(
            GraphQLQuery.resetPassword(userMail).toString()
        )
        mViewModel.forgotPassword(url)
    }

    /**
     * Finishes sign-up with the same steps as handleUserResponse: save the present profile fields,
     * mark logged in, sync, send the token, then route.
     */
    private fun handleCustomerDetails(it: UserDetails) {
        it.firstName?.let { name ->
            preferences.userFirstName = name
        }
        it.lastName?.let { name ->
            preferences.userLastName = name
        }
        it.email?.let { email ->
            preferences.userEmail = email
        }
        it.id?.let { id ->
            preferences.userId = id
        }
        it.tags?.apply {
            preferences.tags = toSet()
        }
        // Setting logged in to true
        preferences.isLoggedIn = true
        callAdvancedWishListSyncProductsAPI()
        callSendCustomerTokenApi()
        onPostRegistration()
    }

    private fun callAdvancedWishListSyncProductsAPI() {
        // The sync runs only when the wish-list feature is on and a guest UUID was stored, so that
        // guest items can move to the account.
        if (AppFeatures.isWishListEnabled && preferences.wishListGuestUUID != null) {
            // A new IO scope is not tied to this activity's lifecycle, so the request keeps
            // running after the screen finishes.
            CoroutineScope(Dispatchers.IO).launch {
                val requestBody =
                    AdvancedWishListSyncProducts().apply {
                        customerId = preferences.userId.decodeShopifyId() ?: ""
                        shop = BaseApplication.DEV_URL
                        uuid = preferences.wishListGuestUUID
                    }
                mViewModel.syncWishListProducts(requestBody)
            }
        }
    }

    private fun callSendCustomerTokenApi() {
        // Runs after every completed login or sign-up, on an IO scope that outlives this activity.
        CoroutineScope(Dispatchers.IO)
            .launch {
                mViewModel.callSendCustomerTokenApi(getCustomerToken())
            }
    }

    private fun setupListeners() {
        binding.apply {
            btnLogin.setOnClickListener {
                // Validating form fields
                validateLoginForm()
            }
            btnRegister.setOnClickListener {
                // Validating registration form fields
                validateRegisterForm()
            }
            tvForgotPassword.setOnClickListener {
                displayForgotPasswordDialog()
            }
            facebookLoginButton.setOnClickListener {
                performFacebookLogin()
            }
            googleLoginButton.setOnClickListener {
                performGoogleLogin()
            }
            btnOtpLogin.setOnClickListener {
                startOtpLoginScreen()
            }
            // The guest link goes through the companion handler, which receives this activity and
            // the clicked view.
            tvGuest.setOnClickListener { onContinueAsGuestClick(this@LoginActivity, it) }
        }
    }

    private fun validateLoginForm() {
        // Set before validation so the device-token request later reports a login.
        isLoggingIn = true
        mViewModel.validateLoginForm(
            LoginDataContainer(
                binding.etEmail.text.toString().trim(),
                binding.etPassword.text.toString().trim(),
            )
        )
    }

    private fun validateRegisterForm() {
        // Set before validation so the device-token request later reports a sign-up.
        isLoggingIn = false
        mViewModel.validateRegistrationForm(
            RegistrationDataContainer(
                binding.etRegisterFirstName.text.toString().trim(),
                binding.etRegisterLastName.text.toString().trim(),
                binding.etEmail.text.toString().trim(),
                binding.etPassword.text.toString().trim(),
            )
        )
    }

    private fun startOtpLoginScreen() {
        // Only RESULT_OK is acted on. The "user_details" extra is read with the
        // version-appropriate call and safe-cast, so a missing extra or one of another type
        // reaches validateDetailsFromOtpApp as null.
        startActivityForResult(
            Intent(
                this@LoginActivity, OTPLoginActivity::class.java
            )
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val userDetails = result.data?.let { data ->
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getSerializableExtra("user_details", OtpLoginUserDetails::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getSerializableExtra("user_details")
                    }) as? OtpLoginUserDetails
                }
                validateDetailsFromOtpApp(userDetails)
            }
        }
    }

    private fun onPostRegistration() {
        // The wish-list route opens the wish list. The on-result route returns RESULT_OK to the
        // caller. Any other route, including null, opens the dashboard with the deep-link extras
        // and clears the task.
        when (loginRoute) {
            is LoginRoutes.WishListRoute -> {
                // loginRoute is a mutable property, so the compiler cannot smart-cast it here and
                // the explicit cast is needed.
                openWishListScreen(loginRoute as LoginRoutes.WishListRoute)
            }

            is LoginRoutes.OnResultRoute -> {
                setResult(Activity.RESULT_OK)
                finish()
            }

            else -> startActivity(
                Intent(this@LoginActivity, DashboardActivity::class.java).putExtra(
                    "abandonedCart", isAbandonedCart
                ).putExtra("ProductKey", productKey).putExtra("collectionHandle", collectionHandle)
                    .putExtra("title", collectionTitle).putExtra("pageHandle", pageHandle)
                    .putExtra("cart", cart)
            ).run {
                finishAffinity()
            }
        }
    }

    private fun openWishListScreen(wishListRoute: LoginRoutes.WishListRoute) {
        // The Activity type opens WishListActivity and closes only this screen. The Fragment type
        // opens the dashboard marked "from" WishList and finishes the whole task.
        when (wishListRoute.type) {
            is ScreenType.Activity -> {
                startActivity(
                    Intent(
                        this@LoginActivity, WishListActivity::class.java
                    )
                )
                finish()
            }

            is ScreenType.Fragment -> {
                startActivity(
                    Intent(
                        this@LoginActivity, DashboardActivity::class.java
                    ).putExtra("from", "WishList")
                )
                finishAffinity()
            }
        }
    }

    // TrueCaller
    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 is forwarded to the Truecaller helper. Other results are left to
        // the superclass.
        if (requestCode == 100) trueCaller?.handleActivityResult(
            requestCode, resultCode, data
        )
    }

    companion object {
        /**
         * These static entry points take the activity and the clicked view and delegate to its
         * private methods, so they can be referenced without an instance of the activity.
         */
        @JvmStatic
        fun onLoginClick(activity: LoginActivity, view: View) = activity.validateLoginForm()

        @JvmStatic
        fun onSignUpClick(activity: LoginActivity, view: View) = activity.validateRegisterForm()

        @JvmStatic
        fun onForgotPasswordClick(activity: LoginActivity, view: View) = activity.displayForgotPasswordDialog()

        @JvmStatic
        fun onGoogleLoginClick(activity: LoginActivity, view: View) = activity.performGoogleLogin()

        @JvmStatic
        fun onOtpLoginClick(activity: LoginActivity, view: View) = activity.startOtpLoginScreen()

        @JvmStatic
        fun onContinueAsGuestClick(activity: LoginActivity, view: View) {
            // Passes the same deep-link extras as the default route in onPostRegistration, but
            // leaves every stored login value untouched.
            with(activity) {
                startActivity(
                    Intent(this, DashboardActivity::class.java).putExtra(
                        "abandonedCart",
                        isAbandonedCart
                    ).putExtra("ProductKey", productKey)
                        .putExtra("collectionHandle", collectionHandle)
                        .putExtra("title", collectionTitle)
                        .putExtra("pageHandle", pageHandle).putExtra("cart", cart)
                )
                finishAffinity()
            }
        }
    }
}
