/*
 * Gson-mapped body that sends a customer's first and last name, phone and email under snake_case
 * keys, tied to an OTP session through otp_id, which stays null until set.
 */
package com.bratelor.shopifymobileapp.data.models.simplyOtpLogin

import com.google.gson.annotations.SerializedName

class UpdateCustomerDetailsRequestBody {

    @SerializedName("otp_id")
    var otpId: String? = null

    @SerializedName("first_name")
    var firstName: String = ""

    @SerializedName("last_name")
    var lastName: String = ""

    @SerializedName("phone_no")
    var phoneNo: String = ""

    @SerializedName("email")
    var email: String = ""
}
