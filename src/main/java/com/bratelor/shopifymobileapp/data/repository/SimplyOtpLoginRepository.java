/*
 * Declares four suspendable OTP login calls, each shown from Java as taking a Continuation and
 * returning Object. Each takes a typed request model rather than a raw body, and each resolves to
 * a Flow of Resource around the same OtpLoginResponse.
 */
package com.bratelor.shopifymobileapp.data.repository;

import kotlinx.coroutines.flow.Flow;

import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.OtpLoginResponse;
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.SendOtpLoginRequestBody;
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.UpdateCustomerDetailsRequestBody;
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.VerifyOtpLoginRequestBody;
import com.bratelor.shopifymobileapp.repository.service.Resource;

import kotlin.coroutines.Continuation;

public interface SimplyOtpLoginRepository {
    /**
     * sendOTP and resendOTP take the same SendOtpLoginRequestBody, so one request object can serve
     * a first send and any resend.
     */
    Object sendOTP(SendOtpLoginRequestBody data, Continuation<? super Flow<Resource<OtpLoginResponse>>> continuation);
    Object resendOTP(SendOtpLoginRequestBody data, Continuation<? super Flow<Resource<OtpLoginResponse>>> continuation);
    Object updateCustomerDetails(UpdateCustomerDetailsRequestBody data,
            Continuation<? super Flow<Resource<OtpLoginResponse>>> continuation);
    Object verifyOTP(VerifyOtpLoginRequestBody data, Continuation<? super Flow<Resource<OtpLoginResponse>>> continuation);

}
