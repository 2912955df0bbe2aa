/*
 * Gson-mapped social-media login settings: snake_case JSON keys bind through @SerializedName to
 * four Boolean flags and nullable Google and Facebook credentials.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor and keys absent from the
 * JSON stay false or null.
 */
data class SocialMediaLogin(
    @SerializedName("is_enabled_social_media")
    val isEnabledSocialMedia: Boolean = false,
    @SerializedName("google")
    val google: Boolean = false,
    @SerializedName("facebook")
    val facebook: Boolean = false,
    @SerializedName("advanced_settings")
    val advancedSettings: Boolean = false,
    @SerializedName("facebook_client_id")
    val facebookClientId: String? = null,
    @SerializedName("facebook_client_secret")
    val facebookClientSecret: String? = null,
    @SerializedName("google_client_id")
    val googleClentId: String? = null,
    @SerializedName("google_client_secret")
    val googleClientSecret: String? = null
)
