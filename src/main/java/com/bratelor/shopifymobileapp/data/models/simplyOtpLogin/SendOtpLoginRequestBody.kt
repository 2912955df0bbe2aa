/*
 * Gson-mapped body that asks for a login OTP for a username, with the input type defaulting to
 * MOBILE.
 */
package com.bratelor.shopifymobileapp.data.models.simplyOtpLogin

import com.google.gson.annotations.SerializedName

class SendOtpLoginRequestBody {

    @SerializedName("username")
    var username: String = ""

    @SerializedName("type")
    var type: OtpInputType = OtpInputType.MOBILE
}
