package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import m7.b_2

data class AssetUploadModel (
    @field:b_2("key")
    var key: String? = null,
    @field:b_2("theme_id")
    var themeId: String? = null,
    @field:b_2("attachment")
    var attachment: String? = null,
    @field:b_2("public_url")
    var url: String? = null)
