/*
 * Gson model for one theme asset, sent inside upload requests and read back from replies; JSON
 * public_url maps to url.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import com.google.gson.annotations.SerializedName

data class AssetUploadModel (
    @field:SerializedName("key")
    var key: String? = null,
    @field:SerializedName("theme_id")
    var themeId: String? = null,
    @field:SerializedName("attachment")
    var attachment: String? = null,
    @field:SerializedName("public_url")
    var url: String? = null)
