/*
 * Backs the login, registration, password-reset and OTP screens. Each network method starts a
 * coroutine in viewModelScope on the IO dispatcher and collects a repository flow with a collector
 * object. Most of these collectors are handed this view model, which holds the LiveData pairs
 * declared below. Form validation runs at once on the caller's thread. It either posts a form
 * state naming the first failing field or, when every field passes, sends a success event through
 * a rendezvous channel exposed as a Flow. All coroutines launched here are cancelled when
 * viewModelScope is cleared.
 */
package com.bratelor.shopifymobileapp.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListSyncProducts
import com.bratelor.shopifymobileapp.data.models.hulkMobile.SendCustomerTokenRequestBody
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ForgotPasswordData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.LoginData
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.OtpLoginResponse
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.SendOtpLoginRequestBody
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.UpdateCustomerDetailsRequestBody
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.VerifyOtpLoginRequestBody
import com.bratelor.shopifymobileapp.data.repository.AdvancedWishListRepository
import com.bratelor.shopifymobileapp.data.repository.HulkMobileRepository
import com.bratelor.shopifymobileapp.data.repository.ShopifyGraphQLRepository
import com.bratelor.shopifymobileapp.data.repository.SimplyOtpLoginRepository
import com.bratelor.shopifymobileapp.repository.service.Action
import com.bratelor.shopifymobileapp.ui.commons.BaseViewModel
import com.bratelor.shopifymobileapp.ui.login.formValidation.InputFieldValidate
import com.bratelor.shopifymobileapp.ui.login.formValidation.LoginDataContainer
import com.bratelor.shopifymobileapp.ui.login.formValidation.LoginFormState
import com.bratelor.shopifymobileapp.ui.login.formValidation.RegistrationDataContainer
import com.bratelor.shopifymobileapp.ui.login.formValidation.RegistrationFormState
import com.bratelor.shopifymobileapp.ui.login.formValidation.ValidationEvent
import com.bratelor.shopifymobileapp.ui.login.formValidation.ValidationResult
import okhttp3.RequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The repositories supply the network flows. fieldValidate supplies the per-field checks, each
 * returning a ValidationResult with isSuccessful and errorMessage.
 */
class LoginViewModel(
    private val hulkMobileRepository: HulkMobileRepository,
    private val shopifyGraphQLRepository: ShopifyGraphQLRepository,
    private val advancedWishListRepository: AdvancedWishListRepository,
    private val simplyOtpLoginRepository: SimplyOtpLoginRepository,
    private val fieldValidate: InputFieldValidate,
) : BaseViewModel() {

    /**
     * The mutable holders are internal rather than private, so any code in this module can write
     * them. Screens should observe the read-only LiveData getters declared further down.
     */
    internal val _sendOtpResponse: MutableLiveData<OtpLoginResponse> = MutableLiveData()
    internal val _verifyOtpResponse: MutableLiveData<OtpLoginResponse> = MutableLiveData()
    internal val _resendOtpResponse: MutableLiveData<OtpLoginResponse> = MutableLiveData()
    internal val _updateCustomerResponse: MutableLiveData<OtpLoginResponse> = MutableLiveData()
    internal val _errorResponse: MutableLiveData<Throwable> = MutableLiveData()

    internal val _loginResponse: MutableLiveData<GraphQLResponseBody<LoginData>> = MutableLiveData()
    internal val _userResponse: MutableLiveData<GraphQLResponseBody<LoginData>> = MutableLiveData()
    internal val _registerResponse: MutableLiveData<GraphQLResponseBody<LoginData>> =
        MutableLiveData()
    internal val _forgotPasswordResponse: MutableLiveData<GraphQLResponseBody<ForgotPasswordData>> =
        MutableLiveData()

    /**
     * Validation posts a fresh RegistrationFormState each time. Only the failing field's error is
     * passed in, and the other fields keep the constructor's defaults.
     */
    private val _registrationErrorState: MutableLiveData<RegistrationFormState> =
        MutableLiveData()

    val registrationErrorState: LiveData<RegistrationFormState> = _registrationErrorState


    private val _loginErrorState: MutableLiveData<LoginFormState> =
        MutableLiveData()

    val loginErrorState: LiveData<LoginFormState> = _loginErrorState

    val sendOtpResponse: LiveData<OtpLoginResponse>
        get() = _sendOtpResponse

    val verifyOtpResponse: LiveData<OtpLoginResponse>
        get() = _verifyOtpResponse

    val resendOtpResponse: LiveData<OtpLoginResponse>
        get() = _resendOtpResponse

    val updateCustomerResponse: LiveData<OtpLoginResponse>
        get() = _updateCustomerResponse

    val errorResponse: LiveData<Throwable>
        get() = _errorResponse

    val loginResponse: LiveData<GraphQLResponseBody<LoginData>>
        get() = _loginResponse

    val registerResponse: LiveData<GraphQLResponseBody<LoginData>>
        get() = _registerResponse

    val forgotPasswordResponse: LiveData<GraphQLResponseBody<ForgotPasswordData>>
        get() = _forgotPasswordResponse

    val userResponse: LiveData<GraphQLResponseBody<LoginData>>
        get() = _userResponse

    /**
     * This method suspends in the caller's coroutine and returns only after the repository flow
     * completes, unlike the launch-based methods below. Its collector is a shared object that is
     * given no reference to this view model.
     */
    suspend fun callSendCustomerTokenApi(body: SendCustomerTokenRequestBody) {
        hulkMobileRepository.callSendCustomerTokenApi(body)
            .collect(LoginViewModelCallSendCustomerTokenApiClosure2)
    }

    fun resendOTP(body: SendOtpLoginRequestBody) {
        // Adding Dispatchers.IO to viewModelScope's context keeps the scope's Job, so the work is
        // cancelled with the view model, but it runs the collection off the main thread. LiveData
        // written from here has to use postValue rather than setValue. Each call starts an
        // independent coroutine, so two taps send two requests.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            simplyOtpLoginRepository.resendOTP(body).collect(LoginViewModelResendOTPClosure1x1(this@LoginViewModel))
        }
    }

    /**
     * Same launch pattern as resendOTP. The result is handled by the collector given this view
     * model, not returned to the caller.
     */
    fun doLogin(query: RequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyGraphQLRepository.doLogin(query).collect(LoginViewModelDoLoginClosure1x1(this@LoginViewModel))
        }
    }

    fun getUserDetails(query: RequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyGraphQLRepository.getUserDetails(query)
                .collect(LoginViewModelGetUserDetailsClosure1x1(this@LoginViewModel))
        }
    }

    /**
     * The repository is asked for its flow first. The flow built from the closure is then
     * collected with no action, so whatever it emits is dropped. This call suspends until that
     * closure finishes, in the caller's context.
     */
    suspend fun syncWishListProducts(products: AdvancedWishListSyncProducts) {
        val productsFlow: Flow<Action<AdvancedWishListResponse>> =
            advancedWishListRepository.syncWishListProducts(products)
        flow(LoginViewModelSyncWishListProductsInlinedOnSuccessClosure(productsFlow, this)).collect()
    }

    fun forgotPassword(query: RequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyGraphQLRepository.forgotPassword(query)
                .collect(LoginViewModelForgotPasswordClosure1x1(this@LoginViewModel))
        }
    }

    fun registerUser(query: RequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyGraphQLRepository.registerUser(query)
                .collect(LoginViewModelRegisterUserClosure1x1(this@LoginViewModel))
        }
    }

    fun sendOtp(body: SendOtpLoginRequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            simplyOtpLoginRepository.sendOTP(body).collect(LoginViewModelSendOtpClosure1x1(this@LoginViewModel))
        }
    }

    /**
     * Same launch pattern. Cancelling the caller does not stop this work, only clearing
     * viewModelScope does.
     */
    fun updateCustomerDetails(body: UpdateCustomerDetailsRequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            simplyOtpLoginRepository.updateCustomerDetails(body)
                .collect(LoginViewModelUpdateCustomerDetailsClosure1x1(this@LoginViewModel))
        }

    }

    fun verifyOTP(body: VerifyOtpLoginRequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            simplyOtpLoginRepository.verifyOTP(body).collect(LoginViewModelVerifyOTPClosure1x1(this@LoginViewModel))
        }
    }

    // form validation
    private val registerValidationEventChannel: Channel<ValidationEvent> = Channel()
    /**
     * Channel() with no capacity is a rendezvous channel, so send suspends until a collector takes
     * the event. receiveAsFlow hands each event to one collector only and never replays it, so a
     * screen that starts collecting later does not see an earlier success.
     */
    val registerValidationEvents: Flow<ValidationEvent> =
        registerValidationEventChannel.receiveAsFlow()

    private val loginValidationEventChannel: Channel<ValidationEvent> = Channel()
    val loginValidationEvents: Flow<ValidationEvent> =
        loginValidationEventChannel.receiveAsFlow()

    /**
     * Checks run in order, email then password, and stop at the first failure. For example, an
     * empty email with a bad password posts only emailError. Because postValue is used, rapid
     * repeated calls before the main thread runs may deliver only the last state.
     */
    fun validateLoginForm(data: LoginDataContainer) {
        val emailResult: ValidationResult = fieldValidate.emailValidate(data.email)

        if (!emailResult.isSuccessful) {
            _loginErrorState.postValue(
                LoginFormState(
                    emailError = emailResult.errorMessage,
                )
            )
            return
        }

        val result: ValidationResult = fieldValidate.passwordValidate(data.password)

        // A failure is reported only through _loginErrorState, and no event is sent. Observers
        // therefore learn of success only from loginValidationEvents.
        if (!result.isSuccessful) {
            _loginErrorState.postValue(
                LoginFormState(
                    passwordError = result.errorMessage,
                )
            )
            return
        }

        // send must run in a coroutine because the rendezvous channel suspends it. If no one is
        // collecting loginValidationEvents, the coroutine waits until a collector arrives or the
        // scope is cleared.
        viewModelScope.launch {
            loginValidationEventChannel.send(ValidationEvent.Success)
        }
    }

    /**
     * Fields are checked in the order first name, last name, email, password. Only the first
     * failure is posted. For example, a blank first name and a bad email yields a state with just
     * firstNameError set.
     */
    fun validateRegistrationForm(data: RegistrationDataContainer) {
        val firstNameResult: ValidationResult = fieldValidate.firstNameValidate(data.firstName)

        if (!firstNameResult.isSuccessful) {
            _registrationErrorState.postValue(
                RegistrationFormState(
                    firstNameError = firstNameResult.errorMessage,
                )
            )
            return
        }

        val lastNameResult: ValidationResult = fieldValidate.lastNameValidate(data.lastName)

        if (!lastNameResult.isSuccessful) {
            _registrationErrorState.postValue(
                RegistrationFormState(
                    lastNameError = lastNameResult.errorMessage,
                )
            )
            return
        }


        val emailResult: ValidationResult = fieldValidate.emailValidate(data.email)

        if (!emailResult.isSuccessful) {
            _registrationErrorState.postValue(
                RegistrationFormState(
                    emailError = emailResult.errorMessage,
                )
            )
            return
        }

        // The same password rule as login is applied here. A password accepted at registration
        // therefore also passes the login form check.
        val passwordResult: ValidationResult = fieldValidate.passwordValidate(data.password)
        if (!passwordResult.isSuccessful) {
            _registrationErrorState.postValue(
                RegistrationFormState(
                    passwordError = passwordResult.errorMessage,
                )
            )
            return
        }

        // The success event is sent only after all four checks pass. It goes to whichever single
        // collector of registerValidationEvents is active, with the same waiting behaviour as the
        // login channel.
        viewModelScope.launch {
            registerValidationEventChannel.send(ValidationEvent.Success)
        }
    }
}
