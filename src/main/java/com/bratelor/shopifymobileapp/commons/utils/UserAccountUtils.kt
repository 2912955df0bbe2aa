/*
 * Holds flags and strings for account, login, social sign-in, coupon, gift code and checkout, read
 * from a GeneralSettings object. setAppGeneralSettings stores that object and copies its item's
 * fields into the public properties, so the properties show only the last call. Until that call,
 * the defaults declared here apply. forceUpdate and suggestUpdate instead read the stored object
 * lazily.
 */
package com.bratelor.shopifymobileapp.commons.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.data.models.hulkMobile.GeneralSettings
import com.bratelor.shopifymobileapp.data.models.hulkMobile.GiftCode
import com.bratelor.shopifymobileapp.data.models.hulkMobile.UpdateDialogStyle

class UserAccountUtils(private val gson: Gson) {

    var cancelOrderEnabled = false
    var isAdvancedSettingsEnabled = false
    var isGoogleEnabled = false
    var isFacebookEnabled = false
    var isSocialMediaEnabled = false
    var isInAppReviewsEnabled = false
    var isGiftCodeEnabled = false
    var isCouponCodeEnabled = false
    private var generalSetting: GeneralSettings? = null
    var checkoutBehavior: String = "payment"
    var isCurrencySelectionEnabled = false
    var userAccount: String = "optional"
    var loginOption: String = "disabled"
    var facebookClientId: String? = null
    var facebookClientSecret: String? = null
    var googleClientId: String? = null
    var googleClientSecret: String? = null
    var couponCodeTitle: String? = null
    var couponCodeBgImage: String? = null
    var giftCodeTitle: String? = null
    var giftCodeBgImage: String? = null

    fun setAppGeneralSettings(generalSetting: GeneralSettings?) {
        this.generalSetting = generalSetting
        initGeneralSettings()
    }

    private fun initGeneralSettings() {
        // apply runs on a nullable item. When the settings or their item are null, every property
        // falls back to its default, for example loginOption to "disabled" and checkoutBehavior to
        // "payment".
        generalSetting?.item.apply {
            cancelOrderEnabled = this?.cancelButton ?: false
            isInAppReviewsEnabled = this?.reviewsPopupIsEnable ?: false
            isCurrencySelectionEnabled = this?.isCurrencySelectionEnabled ?: false
            // Round-trips the value through JSON into a GiftCode and reads that object's
            // userAccount. A parse error or a missing value gives "optional".
            userAccount = try {
                gson.fromJson<GiftCode>(
                    gson.toJsonTree(this?.userAccount).toString(),
                    object : TypeToken<GiftCode>() {
                    }.type
                )
            } catch (e: java.lang.Exception) {
                null
            }?.userAccount ?: "optional"
            isSocialMediaEnabled = this?.socialMedia?.isEnabledSocialMedia ?: false
            isFacebookEnabled = this?.socialMedia?.facebook ?: false
            isGoogleEnabled = this?.socialMedia?.google ?: false
            isAdvancedSettingsEnabled = this?.socialMedia?.advancedSettings ?: false
            facebookClientId = this?.socialMedia?.facebookClientId
            facebookClientSecret = this?.socialMedia?.facebookClientSecret
            googleClientId = this?.socialMedia?.googleClentId
            googleClientSecret = this?.socialMedia?.googleClientSecret
            checkoutBehavior = this?.checkoutBehavior ?: "payment"
            loginOption = this?.loginOption ?: "disabled"
            couponCodeTitle = this?.discountCode?.title
            couponCodeBgImage = this?.discountCode?.img?.src
            isCouponCodeEnabled = this?.discountCode?.isEnable ?: false
            giftCodeTitle = this?.giftCode?.title
            giftCodeBgImage = this?.giftCode?.img?.src
            isGiftCodeEnabled = this?.giftCode?.isEnable ?: false
        }
    }

    /**
     * Each value is computed once, on first read. A later setAppGeneralSettings call cannot change
     * a value already read, and a read before the first call stays null.
     */
    val forceUpdate: UpdateDialogStyle? by lazy { generalSetting?.item?.forceUpdateDialog }
    val suggestUpdate: UpdateDialogStyle? by lazy { generalSetting?.item?.suggestUpdate }
}
