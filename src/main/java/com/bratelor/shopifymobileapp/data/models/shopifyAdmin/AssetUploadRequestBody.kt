/*
 * Wraps one asset under the JSON key asset for an upload request.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import com.google.gson.annotations.SerializedName

data class AssetUploadRequestBody(
    @field:SerializedName("asset")
    var asset: AssetUploadModel? = null)
