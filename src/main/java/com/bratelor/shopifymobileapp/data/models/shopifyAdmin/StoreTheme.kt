package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import m7.b_2

data class StoreTheme(
    @field:b_2("id")
    var id: String? = null,
    @field:b_2("role")
    var role: String? = null)
