/*
 * Token reply where Gson maps the access_token and token_type keys onto nullable properties.
 */
package com.bratelor.shopifymobileapp.data.models.rewardify

import com.google.gson.annotations.SerializedName

data class RewardifyTokenResponse(

    @SerializedName("access_token")
    var accessToken: String?,

    @SerializedName("token_type")
    var tokenType: String?,

    )
