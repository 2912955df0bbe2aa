package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import m7.b_2

data class AssetUploadRequestBody(
    @field:b_2("asset")
    var asset: AssetUploadModel? = null)
