/*
 * Runs a three-step login by one-time code. The user picks email, phone or WhatsApp and enters a
 * contact, a code is requested and verified, and if verification returns no redirect, a name and
 * email form is filled in before the account is updated. Two MutableLiveData values hold the flow:
 * the current step decides which of three layouts is visible, and the contact mode decides the
 * hint, keyboard and icons. Button clicks validate input and call LoginViewModel. The observed
 * responses hide the loader, show the server message and move the step forward. A redirect URL
 * ends the flow: its logintoken parameter is decoded into user details, which are returned with
 * setResult before the activity finishes.
 */
package com.bratelor.shopifymobileapp.ui.login.otpLogin

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.google.android.material.snackbar.Snackbar
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beInVisible
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.disableInput
import com.bratelor.shopifymobileapp.commons.extensions.getClickableSpan
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.tickerTimer
import com.bratelor.shopifymobileapp.commons.extensions.viewBinding
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.JWTUtils
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.OtpInputType
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.OtpLoginResponse
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.OtpLoginUserDetails
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.SendOtpLoginRequestBody
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.UpdateCustomerDetailsRequestBody
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.VerifyOtpLoginRequestBody
import com.bratelor.shopifymobileapp.databinding.ActivityOtploginBinding
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.HttpURLConnection

/**
 * The step and mode LiveData are fields of the activity, not of the ViewModel, so initViews starts
 * them over at the input step and phone mode whenever onCreate runs.
 */
@SuppressLint("SetTextI18n")
class OTPLoginActivity : BaseActivity<ActivityOtploginBinding>() {

    // Binding Member
    override val binding by viewBinding(ActivityOtploginBinding::inflate)

    // ViewModel Member
    private val mViewModel by viewModel<LoginViewModel>()

    // Coroutine job for resend OTP timer
    private var timerJob: Job? = null

    // Flag for current state of input layout
    private val stateObserver = MutableLiveData<OtpLoginState>()

    // Flag for current state of login type, phone, whatsapp or email
    private val loginModeObserver = MutableLiveData<SelectedOtpLoginMode>()

    // OTP ID and length received after a successful send / resend OTP request.
    private var otpId: String? = null
    /**
     * Stays 0 until a send or resend response with status 200 arrives. It sets both the OTP
     * field's LengthFilter and the exact length that validateOtp demands.
     */
    private var otpLength = 0

    // The (phone no with full number with country code) / email submitted
    // by the user to request the OTP.
    private var inputValue = ""

    /**
     * Send the OTP to user's email/contact.
     */
    private fun callSendOtp(otpInputType: OtpInputType) {
        // Connectivity is checked before the loader is shown, so an offline tap only shows the
        // localized no-internet message, and nothing at all if that text is null or empty.
        if (Utils.checkConnection(this)) {
            mLoader.show()
            // inputValue must already have been set by validateInputValue: the trimmed email, or
            // the country code joined to the number.
            val request = SendOtpLoginRequestBody().apply {
                username = inputValue
                type = otpInputType
            }
            // The answer comes back through sendOtpResponse, observed in listenToViewModel, which
            // calls handleSendOtpResponse; errorResponse only hides the loader.
            mViewModel.sendOtp(request)
        } else {
            val message = BaseApplication.language?.noInternetConnection
            if (!message.isNullOrEmpty()) Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
                view.findViewById<TextView>(R.id.snackbar_text).typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation) }.show()
        }
    }

    /**
     * Show the input state where the user enters the phone number / email.
     * */
    private fun handleInputState() {
        // Set the toolbar title
        binding.appbar.textViewToolBarTitle.text = "Login with OTP"
        // Set the labels
        binding.labelDescription.beVisible()
        binding.labelDescription.text = "Enter your login credentials"
        // Resets the resend label to plain text, so it is not clickable until the timer started in
        // handleVerifyOtpState swaps the span back in.
        binding.tvResendOtp.text = "Resend OTP"
        // Show only one layout at a time according to the state
        binding.numberInputLayout.beVisible()
        binding.verifyNumberLayout.beGone()
        binding.profileUpdateLayout.beGone()
        // Cancel the OTP resend coroutine / timer if running ...
        CoroutineScope(Dispatchers.IO).launch {
            timerJob?.let {
                it.cancel()
                it.join()
            }
        }
    }

    /**
     * Handle the response of resend OTP coroutine.
     * */
    internal fun handleResendOtpResponse(response: OtpLoginResponse?) {
        // A 200 here only refreshes otpId and otpLength; the step stays at verify.
        mLoader.hide()
        // Show message
        val message = response?.message
        if (!message.isNullOrEmpty()) Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
            view.findViewById<TextView>(R.id.snackbar_text).typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation) }.show()
        response?.let {
            when (response.status) {
                HttpURLConnection.HTTP_OK -> {
                    otpId = response.data?.otpId
                    otpLength = response.data?.otpLength ?: 0
                }
            }
        }
    }

    /**
     * Handle the response of send OTP coroutine.
     * */
    internal fun handleSendOtpResponse(response: OtpLoginResponse?) {
        // Only status 200 moves the flow on. For any other status or a null response, the message
        // (if any) is shown and the user stays on the input step.
        mLoader.hide()
        // Show message
        val message = response?.message
        if (!message.isNullOrEmpty()) Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
            view.findViewById<TextView>(R.id.snackbar_text).typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation) }.show()
        response?.let {
            when (response.status) {
                HttpURLConnection.HTTP_OK -> {
                    otpId = response.data?.otpId
                    otpLength = response.data?.otpLength ?: 0
                    // Caps the OTP field at the returned length. For example, otpLength 6 lets at
                    // most six characters be typed, and validateOtp later requires exactly six.
                    binding.etOtp.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(otpLength))
                    // Setting the step triggers observeVerificationState, which shows the verify
                    // layout and starts the resend timer.
                    stateObserver.value = OtpLoginState.VerifyOtpState
                }
            }
        }
    }

    /**
     * Handle the response of update user profile coroutine.
     * */
    internal fun handleUpdateCustomerResponse(response: OtpLoginResponse?) {
        mLoader.hide()
        // Show message
        val message = response?.message
        if (!message.isNullOrEmpty()) Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
            view.findViewById<TextView>(R.id.snackbar_text).typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation) }.show()
        // Send redirect token to login activity using finish (result)
        if(response?.data?.redirectUrl.isNullOrEmpty().not())
            decodeRedirectURL(response?.data?.redirectUrl)
    }

    /**
     * Handle the response of verify OTP coroutine.
     * */
    internal fun handleVerifyOtpResponse(response: OtpLoginResponse?) {
        mLoader.hide()
        // Show message
        val message = response?.message
        if (!message.isNullOrEmpty()) Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
            view.findViewById<TextView>(R.id.snackbar_text).typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation) }.show()
        response?.let {
            when (response.status) {
                HttpURLConnection.HTTP_OK -> {
                    // Verify OTP redirection
                    if(response.data?.redirectUrl.isNullOrEmpty())
                        stateObserver.value = OtpLoginState.UpdateProfileState
                    else
                        decodeRedirectURL(response.data?.redirectUrl)
                }
            }
        }
    }

    /**
     * The function shows the verify OTP state where user has to input
     * the received OTP.
     * */
    private fun handleVerifyOtpState() {
        // Set the toolbar title
        binding.appbar.textViewToolBarTitle.text = "Enter OTP"
        // Set the labels
        binding.labelDescription.beVisible()
        // The text follows the current mode; the null branch applies only if the mode LiveData was
        // never set.
        binding.labelDescription.text = when(loginModeObserver.value){
            SelectedOtpLoginMode.Email -> "The verification OTP is sent on Email id"
            SelectedOtpLoginMode.Phone -> "The verification OTP is sent on Mobile number"
            SelectedOtpLoginMode.Whatsapp -> "The verification OTP is sent on Whatsapp number"
            null -> ""
        }
        // Shows the value exactly as submitted, so a phone number appears with its country code
        // prefix.
        binding.tvContact.text = inputValue
        // Show only one layout at a time according the state.
        binding.numberInputLayout.beGone()
        binding.verifyNumberLayout.beVisible()
        binding.profileUpdateLayout.beGone()
        // Start the timer to enable resend OTP button
        startResendButtonTimer()
    }

    /**
     * This function will start the timer and enable resend otp button after fixed time.
     * */
    private fun startResendButtonTimer() {
        // Make the new timer job
        timerJob = CoroutineScope(Dispatchers.IO).launch {
            // Listen for the ticker timer
            tickerTimer(5, 1).collect {
                // Every emitted value rebuilds and sets the same span, so repeated emissions give
                // the same label.
                withContext(Dispatchers.Main) { setupResendButtonSpan() }
            }
        }
    }

    /**
     * Decode the redirect URL and validate the details.
     * */
    private fun decodeRedirectURL(redirectUrl: String?) {
        // Callers only pass a non-empty URL. Parsing and JWT decoding happen before the try block,
        // so only the Gson conversion and what follows it are inside the handler.
        val parsedUrl: Uri = Uri.parse(redirectUrl)
        // A URL without a logintoken parameter gives a null token, which is passed to
        // JWTUtils.decoded as it is.
        val token: String? = parsedUrl.getQueryParameter("logintoken")
        val decodedDataAsString = JWTUtils.decoded(token)
        try {
            // Gson turns the decoded payload into OtpLoginUserDetails. A null result and any
            // thrown exception both end in the same generic snackbar, and the activity stays open.
            val result : OtpLoginUserDetails? = BaseApplication.gson.fromJson(decodedDataAsString, toAnyObjectType())
            if(result != null)
                validateDetailsFromOtpApp(result)
            else
                Snackbar.make(binding.root, "Something went wrong, please try again later!", Snackbar.LENGTH_LONG).apply {
                    view.findViewById<TextView>(R.id.snackbar_text).typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation) }.show()
        }
        catch (e: Exception) {
            Snackbar.make(binding.root, "Something went wrong, please try again later!", Snackbar.LENGTH_LONG).apply {
                view.findViewById<TextView>(R.id.snackbar_text).typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation) }.show()
        }
    }

    /**
     * The anonymous TypeToken subclass captures OtpLoginUserDetails as a Type for Gson's fromJson.
     */
    private fun toAnyObjectType() = object : TypeToken<OtpLoginUserDetails>() {}.type

    /**
     * Validate email, password and pass the result to
     * login activity via [setResult].
     * */
    private fun validateDetailsFromOtpApp(resultObject: OtpLoginUserDetails?) {
        // Email and password must both be non-null; otherwise nothing is returned and the generic
        // error is shown.
        if(resultObject?.email != null && resultObject.password != null)
        {
            val intent = Intent()
            // Passing an object to putExtra requires OtpLoginUserDetails to be Parcelable or
            // Serializable; the result Intent carries it under the key user_details.
            intent.putExtra("user_details",resultObject)
            setResult(RESULT_OK,intent)
            // RESULT_OK followed by finish delivers the details to the activity that started this
            // one for a result.
            finish()
        }
        else Snackbar.make(binding.root, "Something went wrong, please try again later!", Snackbar.LENGTH_LONG).apply {
            view.findViewById<TextView>(R.id.snackbar_text).typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation) }.show()
    }

    /**
     * Function to build the phone no / email entered by the user.
     * Perform some validation for the entered values.
     * */
    private fun validateInputValue() {
        // The mode decides how inputValue is built and which OtpInputType is sent. A failed
        // validation returns early, so no request is made and inputValue keeps its previous value.
        val otpInputType : OtpInputType = when (loginModeObserver.value) {
            SelectedOtpLoginMode.Email -> {
                if(!validateEmailInput()) return
                // Don't add any country code in email input
                inputValue = binding.layoutInput.etContact.text.toString().trim()
                OtpInputType.EMAIL
            }
            SelectedOtpLoginMode.Phone -> {
                if(!validateMobileInput()) return
                // Contact no with full country code, for submission
                inputValue = "${binding.layoutInput.etCode.selectedCountryCodeWithPlus}${binding.layoutInput.etContact.text.toString().trim()}"
                OtpInputType.MOBILE
            }
            SelectedOtpLoginMode.Whatsapp -> {
                if(!validateMobileInput()) return
                // Contact no with full country code, for submission
                inputValue = "${binding.layoutInput.etCode.selectedCountryCodeWithPlus}${binding.layoutInput.etContact.text.toString().trim()}"
                OtpInputType.WHATSAPP
            }
            // initViews sets Phone before any click can happen, and the listeners only set
            // non-null modes, so this branch is reached only if that setup changes.
            null -> throw IllegalStateException("Invalid login mode")
        }
        callSendOtp(otpInputType)
    }

    /**
     * Validate email input by user.
     * */
    private fun validateEmailInput(): Boolean {
        val email = binding.layoutInput.etContact.text.toString().trim()
        // The same warning is used both for a blank address and for a badly formed one.
        val warning = "${BaseApplication.language?.validationPrefix} ${BaseApplication.language?.email}"
        if (email.isBlank()) {
            Snackbar.make(binding.root, warning, Snackbar.LENGTH_LONG).apply {
                view.findViewById<TextView>(R.id.snackbar_text).typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation) }.show()
            return false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Snackbar.make(binding.root, warning, Snackbar.LENGTH_LONG).apply {
                view.findViewById<TextView>(R.id.snackbar_text).typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation) }.show()
            return false
        }
        return true
    }

    /**
     * Validate mobile number input by user.
     * */
    private fun validateMobileInput(): Boolean {
        // Only emptiness after trimming is checked here; no length or digit rule is applied.
        val mobile = binding.layoutInput.etContact.text.toString().trim()
        if(mobile.isEmpty()){
            Snackbar.make(binding.root, "Please enter valid mobile number", Snackbar.LENGTH_LONG).apply {
                view.findViewById<TextView>(R.id.snackbar_text).typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation) }.show()
            return false
        }
        return true
    }

    private fun validateOtp() {
        // The trimmed code must have exactly otpLength characters, the length from the last
        // successful send or resend. Connectivity is checked only after the length passes.
        if(binding.etOtp.text.toString().trim().length == otpLength) {
            if(Utils.checkConnection(this)) callVerifyOtp()
            else {
                val message = BaseApplication.language?.noInternetConnection
                if (!message.isNullOrEmpty()) Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
                    view.findViewById<TextView>(R.id.snackbar_text).typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation) }.show()
            }
        }
        else Snackbar.make(binding.root, "Please enter valid OTP code", Snackbar.LENGTH_LONG).apply {
            view.findViewById<TextView>(R.id.snackbar_text).typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation) }.show()
    }

    /**
     * Validate the data entered by user.
     * */
    private fun validateProfileDetails() {
        // Checks run in order and stop at the first failure, each with its own snackbar; the
        // update is sent only when every check passes.
        if (binding.etFirstName.text.toString().trim().isBlank())
            Snackbar.make(binding.root, "${BaseApplication.language?.validationPrefix} ${BaseApplication.language?.firstName}", Snackbar.LENGTH_LONG).apply {
                view.findViewById<TextView>(R.id.snackbar_text).typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation) }.show()
        else if (binding.etLastName.text.toString().trim().isBlank())
            Snackbar.make(binding.root, "${BaseApplication.language?.validationPrefix} ${BaseApplication.language?.lastName}", Snackbar.LENGTH_LONG).apply {
                view.findViewById<TextView>(R.id.snackbar_text).typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation) }.show()
        else if ((loginModeObserver.value == SelectedOtpLoginMode.Phone || loginModeObserver.value == SelectedOtpLoginMode.Whatsapp) && binding.etEmail.text.toString().trim().isBlank())
            Snackbar.make(binding.root, "${BaseApplication.language?.validationPrefix} ${BaseApplication.language?.email}", Snackbar.LENGTH_LONG).apply {
                view.findViewById<TextView>(R.id.snackbar_text).typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation) }.show()
        else if ((loginModeObserver.value == SelectedOtpLoginMode.Phone || loginModeObserver.value == SelectedOtpLoginMode.Whatsapp) && !Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text.toString().trim()).matches())
            Snackbar.make(binding.root, "${BaseApplication.language?.validationPrefix} ${BaseApplication.language?.email}", Snackbar.LENGTH_LONG).apply {
                view.findViewById<TextView>(R.id.snackbar_text).typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation) }.show()
        else callUpdateProfile()
    }

    /**
     * Invoke resend OTP coroutine
     * */
    private fun callResendOTP() {
        mLoader.show()
        // The request carries the same inputValue as the first send; the answer goes to
        // handleResendOtpResponse.
        val request = SendOtpLoginRequestBody().apply {
            username = inputValue
        }
        mViewModel.resendOTP(request)
    }

    /**
     * Invoke update customer user profile coroutine
     * */
    private fun callUpdateProfile() {
        mLoader.show()
        val request = UpdateCustomerDetailsRequestBody().apply {
            // Reuses the otpId stored by the last send or resend response with status 200.
            this.otpId = this@OTPLoginActivity.otpId
            firstName = binding.etFirstName.text.toString().trim()
            lastName = binding.etLastName.text.toString().trim()
            // The mode decides where the login contact goes. In email mode the phone number is
            // optional and is joined to its country code only when typed. In phone and WhatsApp
            // modes, the typed email and the submitted number are sent.
            when (loginModeObserver.value) {
                SelectedOtpLoginMode.Email -> {
                    email = inputValue
                    // Phone number input with code is available, add this phone no
                    if(binding.layoutInputForProfile.etContact.text.toString().trim().isNotEmpty()){
                        phoneNo = "${binding.layoutInputForProfile.etCode.selectedCountryCodeWithPlus}${binding.layoutInputForProfile.etContact.text.toString().trim()}"
                    }
                }
                SelectedOtpLoginMode.Phone, SelectedOtpLoginMode.Whatsapp -> {
                    email = binding.etEmail.text.toString().trim()
                    phoneNo = inputValue
                }
                else -> { throw IllegalStateException("Missed login mode") }
            }
        }
        mViewModel.updateCustomerDetails(request)
    }

    /**
     * Invoke verify OTP coroutine
     * */
    private fun callVerifyOtp() {
        mLoader.show()
        val request = VerifyOtpLoginRequestBody().apply {
            username = inputValue
            otp = binding.etOtp.text.toString().trim()
            this.otpId = this@OTPLoginActivity.otpId
            // The type is taken from the current mode through getOtpInputType, which throws if the
            // mode is null.
            this.type = getOtpInputType()
        }
        mViewModel.verifyOTP(request)
    }

    /**
     * Map the login mode to the "type" param
     * of the verify OTP API payload.
     * */
    private fun getOtpInputType() = when (loginModeObserver.value) {
        SelectedOtpLoginMode.Email -> OtpInputType.EMAIL
        SelectedOtpLoginMode.Phone -> OtpInputType.MOBILE
        SelectedOtpLoginMode.Whatsapp -> OtpInputType.WHATSAPP
        else -> { throw IllegalStateException("Missed login mode") }
    }

    /**
     * A tap on the span checks the connection again and then sends a resend request; offline it
     * only shows the no-internet message.
     */
    private fun getResendOtpSpan() = getClickableSpan("Resend OTP", "Resend OTP", Color.parseColor("#0000FF"), true, false) {
        if(Utils.checkConnection(this))
            callResendOTP()
        else {
            val message = BaseApplication.language?.noInternetConnection
            if (!message.isNullOrEmpty()) Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
                view.findViewById<TextView>(R.id.snackbar_text).typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation) }.show()
        }
    }

    /**
     * Each mode handler hides its own icon and shows the other two, so the visible icons are
     * always the modes the user can switch to.
     */
    private fun handleEmailInputMode() {
        binding.ivEmail.beGone()
        binding.ivPhone.beVisible()
        binding.ivWhatsapp.beVisible()
        // Email addresses take no country code, so the picker is hidden.
        binding.layoutInput.layoutCountryCode.beGone()
        binding.layoutInput.etContact.hint = "Email id"
        binding.layoutInput.etContact.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    private fun handlePhoneInputMode() {
        binding.ivPhone.beGone()
        binding.ivEmail.beVisible()
        binding.ivWhatsapp.beVisible()
        binding.layoutInput.layoutCountryCode.beVisible()
        binding.layoutInput.etContact.hint = "Phone Number"
        binding.layoutInput.etContact.inputType = InputType.TYPE_CLASS_PHONE
    }

    private fun handleProfileUpdateState() {
        // Set the toolbar title
        binding.appbar.textViewToolBarTitle.text = "Account Details"
        binding.labelDescription.beGone()
        // Show only one layout at a time according the state.
        binding.numberInputLayout.beGone()
        binding.verifyNumberLayout.beGone()
        binding.profileUpdateLayout.beVisible()
        // Set the entered value and disable it.
        when (loginModeObserver.value) {
            SelectedOtpLoginMode.Email -> {
                binding.etEmail.disableInput()
                binding.etEmail.setText(inputValue)
                binding.layoutInputForProfile.layoutCountryCode.beVisible()
            }
            SelectedOtpLoginMode.Phone, SelectedOtpLoginMode.Whatsapp -> {
                binding.layoutInputForProfile.etContact.disableInput()
                binding.layoutInputForProfile.etContact.setText(inputValue)
                binding.layoutInputForProfile.layoutCountryCode.beGone()
            }
            // A null mode is only logged; the profile layout is still shown.
            null -> { timber.log.Timber.d("Invalid login type mode") }
        }
    }


    private fun handleWhatsappInputMode() {
        binding.ivWhatsapp.beGone()
        binding.ivEmail.beVisible()
        binding.ivPhone.beVisible()
        binding.layoutInput.layoutCountryCode.beVisible()
        binding.layoutInput.etContact.hint = "Whatsapp Number"
        binding.layoutInput.etContact.inputType = InputType.TYPE_CLASS_PHONE
    }

    private fun initViews() {
        // Load the logo, or hide it if there is none
        BaseApplication.header?.logo?.src?.let { binding.ivLogo.loadImage(it) } ?: binding.ivLogo.beInVisible()
        // Set input state, and observe it.
        stateObserver.value = OtpLoginState.InputState
        // Set input mode to phone by default
        loginModeObserver.value = SelectedOtpLoginMode.Phone
    }

    private fun listenToViewModel() {
        // Two observers drive the screen from local LiveData. The rest route each ViewModel
        // response to its handler, and errorResponse only hides the loader, leaving the step
        // unchanged.
        observe(stateObserver, ::observeVerificationState)
        observe(loginModeObserver, ::observeLoginMode)
        observe(mViewModel.errorResponse) { mLoader.hide() }
        observe(mViewModel.sendOtpResponse, ::handleSendOtpResponse)
        observe(mViewModel.verifyOtpResponse, ::handleVerifyOtpResponse)
        observe(mViewModel.resendOtpResponse, ::handleResendOtpResponse)
        observe(mViewModel.updateCustomerResponse, ::handleUpdateCustomerResponse)
    }

    /**
     * The else branch covers null, which leaves the input controls as they were.
     */
    internal fun observeLoginMode(it: SelectedOtpLoginMode?) = when (it) {
        SelectedOtpLoginMode.Phone -> { handlePhoneInputMode() }
        SelectedOtpLoginMode.Whatsapp -> { handleWhatsappInputMode() }
        SelectedOtpLoginMode.Email -> { handleEmailInputMode() }
        else -> Unit
    }

    internal fun observeVerificationState(it: OtpLoginState?) {
        when (it) {
            OtpLoginState.InputState -> { handleInputState() }
            OtpLoginState.VerifyOtpState -> { handleVerifyOtpState() }
            OtpLoginState.UpdateProfileState -> { handleProfileUpdateState() }
            else -> Unit
        }
    }

    private fun setToolbar() {
        binding.appbar.apply {
            setupToolbar(this)
            textViewToolBarTitle.beVisible()
            imageViewToolbar.beGone()
        }
    }

    private fun setupListeners() {
        // Each button only validates first; the network call is made from inside the validate
        // method once its checks pass.
        binding.btnContinue.setOnClickListener { validateInputValue() }
        binding.btnVerify.setOnClickListener { validateOtp() }
        binding.btnUpdate.setOnClickListener { validateProfileDetails() }
        // Going back to edit only changes the step. inputValue, otpId and otpLength stay as they
        // are until the next successful send replaces them.
        binding.ivEditNumber.setOnClickListener { stateObserver.value = OtpLoginState.InputState }
        binding.ivPhone.setOnClickListener { loginModeObserver.value = SelectedOtpLoginMode.Phone }
        binding.ivWhatsapp.setOnClickListener { loginModeObserver.value = SelectedOtpLoginMode.Whatsapp }
        binding.ivEmail.setOnClickListener { loginModeObserver.value = SelectedOtpLoginMode.Email }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters: the toolbar is set up, initial values are in place and listeners are
        // attached before the observers that apply the step and mode are registered.
        super.onCreate(savedInstanceState)
        setToolbar()
        initViews()
        setupListeners()
        listenToViewModel()
    }

    /**
     * Setup the spannable string
     * for resend OTP button.
     * */
    internal fun setupResendButtonSpan() {
        // A new builder is made on each call, so repeated ticks replace the text instead of
        // appending to it.
        val spanContact = SpannableStringBuilder().append(getResendOtpSpan())
        binding.tvResendOtp.text = spanContact
        // LinkMovementMethod lets the clickable span in this TextView react to taps.
        binding.tvResendOtp.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun sendScreenEvent() {
        // The screen name is sent only when the analytics feature flag is on.
        if (AppFeatures.isGoogleAnalyticsEnabled)
            GoogleAnalyticsManager.sendScreenName(firebaseAnalytics, screenTracker.otpLogin)
    }


}
