/*
 * Gson-mapped body that submits an entered OTP together with its username, input type and otp_id.
 */
package com.bratelor.shopifymobileapp.data.models.simplyOtpLogin

import com.google.gson.annotations.SerializedName

class VerifyOtpLoginRequestBody {

    @SerializedName("otp_id")
    var otpId: String? = null

    /**
     * Kotlin throws UninitializedPropertyAccessException if code reads type before assigning it.
     */
    @SerializedName("type")
    lateinit var type: OtpInputType

    @SerializedName("username")
    var username: String = ""

    @SerializedName("otp")
    var otp: String = ""
}
