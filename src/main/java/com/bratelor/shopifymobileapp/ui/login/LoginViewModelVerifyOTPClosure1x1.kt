/*
 * Handles OTP verification results. When the status is Success it posts the OTP response body to
 * the view model's verify holder, and otherwise it posts an Exception built from the message to
 * the error holder.
 */
package com.bratelor.shopifymobileapp.ui.login

import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.OtpLoginResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

class LoginViewModelVerifyOTPClosure1x1(
    private val viewModel: LoginViewModel
) : FlowCollector<Resource<OtpLoginResponse>> {
    override suspend fun emit(value: Resource<OtpLoginResponse>) {
        if (value.status == Status.Success) {
            viewModel._verifyOtpResponse.postValue(value.data)
        } else {
            viewModel._errorResponse.postValue(java.lang.Exception(value.message))
        }
    }
}
