/*
 * Parses an upload reply whose asset object lands in response.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import com.google.gson.annotations.SerializedName

data class AssetUploadResponse(
    @field:SerializedName("asset")
    var response: AssetUploadModel? = null)
