package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import java.util.ArrayList

import m7.b_2

data class StoreThemeResponse(
    @field:b_2("themes")
    var response: ArrayList<StoreTheme>? = null)
