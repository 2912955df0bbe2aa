package com.bratelor.shopifymobileapp.data.repository;

import ab.f_2;

import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.OtpLoginResponse;
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.SendOtpLoginRequestBody;
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.UpdateCustomerDetailsRequestBody;
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.VerifyOtpLoginRequestBody;
import com.bratelor.shopifymobileapp.repository.service.Resource;

import kotlin.coroutines.Continuation;

public interface SimplyOtpLoginRepository {
    Object sendOTP(SendOtpLoginRequestBody data, Continuation<? super f_2<Resource<OtpLoginResponse>>> continuation);
    Object resendOTP(SendOtpLoginRequestBody data, Continuation<? super f_2<Resource<OtpLoginResponse>>> continuation);
    Object updateCustomerDetails(UpdateCustomerDetailsRequestBody data,
            Continuation<? super f_2<Resource<OtpLoginResponse>>> continuation);
    Object verifyOTP(VerifyOtpLoginRequestBody data, Continuation<? super f_2<Resource<OtpLoginResponse>>> continuation);

}
