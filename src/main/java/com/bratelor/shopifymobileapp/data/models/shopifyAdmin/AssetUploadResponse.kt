package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import m7.b_2

data class AssetUploadResponse(
    @field:b_2("asset")
    var response: AssetUploadModel? = null)
