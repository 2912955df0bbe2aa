/*
 * Declares Retrofit suspend calls for an OTP login service. Every call posts JSON to the same
 * v5/otp path, and the server learns which operation to run only from the action header. Each call
 * returns the raw Retrofit Response wrapping OtpLoginResponse, so callers must check the status
 * and a possibly null body themselves.
 */
package com.bratelor.shopifymobileapp.data.remote

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.OtpLoginResponse
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.SendOtpLoginRequestBody
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.UpdateCustomerDetailsRequestBody
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.VerifyOtpLoginRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SimplyOtpLoginRestInterface {

    /**
     * Because the headers have defaults, callers usually pass only the body. Passing a different
     * action would run another operation on this same path.
     */
    @POST("v5/otp")

    suspend fun updateCustomerDetails(
        @Header("Content-Type") content: String  = "application/json",
        @Header("action") action: String  = "updateEmail",
        @Header("shop_name") shopName: String  = BaseApplication.DEV_URL,
        @Body request: UpdateCustomerDetailsRequestBody,
    ): Response<OtpLoginResponse>

    @POST("v5/otp")

    suspend fun sendOTP(
        @Header("Content-Type") content: String  = "application/json",
        @Header("action") action: String  = "sendOTP",
        @Header("shop_name") shopName: String  = BaseApplication.DEV_URL,
        @Body request: SendOtpLoginRequestBody,
    ): Response<OtpLoginResponse>

    /**
     * Takes the same body type as sendOTP, so the two requests differ only in the value of the
     * action header.
     */
    @POST("v5/otp")

    suspend fun resendOTP(
        @Header("Content-Type") content: String  = "application/json",
        @Header("action") action: String  = "resendOTP",
        @Header("shop_name") shopName: String  = BaseApplication.DEV_URL,
        @Body request: SendOtpLoginRequestBody
    ): Response<OtpLoginResponse>

    @POST("v5/otp")

    suspend fun verifyOTP(
        @Header("Content-Type") content: String  = "application/json",
        @Header("action") action: String  = "verifyOTP",
        @Header("shop_name") shopName: String  = BaseApplication.DEV_URL,
        @Body request: VerifyOtpLoginRequestBody,
    ): Response<OtpLoginResponse>
}
