package com.bratelor.shopifymobileapp.ui.login.otpLogin

import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.OtpLoginUserDetails

import com.google.gson.reflect.TypeToken

/**
 * Type holder used to deserialize the redirect payload into [OtpLoginUserDetails].
 */
class OTPLoginActivityDecodeRedirectURLInlinedToAnyObjectClosure: TypeToken<OtpLoginUserDetails>()
