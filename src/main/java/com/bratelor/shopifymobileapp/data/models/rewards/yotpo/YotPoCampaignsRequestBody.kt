package com.bratelor.shopifymobileapp.data.models.rewards.yotpo

import m7.b_2

class YotPoCampaignsRequestBody {
    @b_2("customer_email")
    var customerEmail : String? = null

    @b_2("customer_id")
    var customerId    : String? = null

    @b_2("with_status")
    var withStatus    : String  = "false"

}
