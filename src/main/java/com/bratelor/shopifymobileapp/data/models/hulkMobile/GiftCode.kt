/*
 * Maps a gift code entry. When their keys are absent, isEnable stays false and userAccount stays
 * an empty string.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile

import com.google.gson.annotations.SerializedName

class GiftCode(){
    @SerializedName("img")
    var img: GeneralImg? = null

    @SerializedName("is_enable")
    var isEnable: Boolean = false

    @SerializedName("slug")
    var slug: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("user_account")
    var userAccount: String = ""
}
