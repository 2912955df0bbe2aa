package com.bratelor.shopifymobileapp.data.models.rewardify

import m7.b_2

data class RewardifyTokenResponse(

    @b_2("access_token")
    var accessToken: String?,

    @b_2("token_type")
    var tokenType: String?,

    )
