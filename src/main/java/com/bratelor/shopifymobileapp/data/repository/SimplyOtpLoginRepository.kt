/*
 * Declares a one-time-password login flow: sending and resending a code, verifying it and updating
 * customer details. Each call returns a Flow of Resource with OtpLoginResponse.
 */
package com.bratelor.shopifymobileapp.data.repository

import kotlinx.coroutines.flow.Flow
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.OtpLoginResponse
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.SendOtpLoginRequestBody
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.UpdateCustomerDetailsRequestBody
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.VerifyOtpLoginRequestBody
import com.bratelor.shopifymobileapp.repository.service.Resource

interface SimplyOtpLoginRepository {
    suspend fun sendOTP(
        data: SendOtpLoginRequestBody
    ): Flow<Resource<OtpLoginResponse>>

    /**
     * Takes the same body type as sendOTP, so a resend can reuse the original request.
     */
    suspend fun resendOTP(
        data: SendOtpLoginRequestBody
    ): Flow<Resource<OtpLoginResponse>>

    suspend fun updateCustomerDetails(
        data: UpdateCustomerDetailsRequestBody
    ): Flow<Resource<OtpLoginResponse>>

    suspend fun verifyOTP(
        data: VerifyOtpLoginRequestBody
    ): Flow<Resource<OtpLoginResponse>>
}
