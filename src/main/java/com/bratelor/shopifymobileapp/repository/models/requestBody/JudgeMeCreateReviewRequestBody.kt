/*
 * Review submission body holding reviewer details, rating, product id, custom-field answers, shop
 * domain, URL and platform.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

class JudgeMeCreateReviewRequestBody {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("body")
    var body: String? = null

    /**
     * Defaults to 0, so it is always sent even if never set, because Gson skips only null values.
     */
    @SerializedName("rating")
    var rating: Float = 0f

    @SerializedName("id")
    var productId: String? = null

    @SerializedName("cf_answers")
    var cfAnswers: JSONObject? = null

    /**
     * Both shopDomain and url default to BaseApplication.DEV_URL, which is read each time an
     * instance is created.
     */
    @SerializedName("shop_domain")
    var shopDomain: String? = BaseApplication.DEV_URL

    @SerializedName("url")
    var url: String? = BaseApplication.DEV_URL

    @SerializedName("platform")
    var platform:String = "shopify"
}
