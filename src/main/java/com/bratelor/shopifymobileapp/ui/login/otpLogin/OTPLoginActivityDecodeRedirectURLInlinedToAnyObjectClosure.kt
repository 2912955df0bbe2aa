package com.bratelor.shopifymobileapp.ui.login.otpLogin

import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.OtpLoginUserDetails

import s7.a_2

/**
 * Type holder used to deserialize the redirect payload into [OtpLoginUserDetails].
 */
class OTPLoginActivityDecodeRedirectURLInlinedToAnyObjectClosure: a_2<OtpLoginUserDetails>()
