/*
 * Works out which store integrations the app may show and stores the keys they need, all in
 * companion-object fields shared across the process. initiateFeatures combines two inputs. One is
 * a per-plan switch read from AppPlanFeatures, mostly from its app section. The other is a
 * per-store status and an encrypted key read from AppIntegration. Most integration flags become
 * true only when both the plan switch and the status are true, and several also require a
 * decrypted key that is not empty. Keys are decrypted with AES, and some get a "Bearer " or
 * "apikey " prefix; the plan's settings flags are then assigned last, on every call.
 */
package com.bratelor.shopifymobileapp.repository.service

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppIntegration
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppPlanFeatures

/*
Only the companion members of this class are meant to be read; an instance is created just to run initiateFeatures().
These static members tell which integrated features are enabled and may be shown in the app, together with their keys.
e.g.
AppFeatures.isHulkReviewEnable is true when that feature is integrated and can be shown in the app.
 */
class AppFeatures constructor(private var mIntegration: AppIntegration?, private var appPlanFeatures: AppPlanFeatures?) {

    /**
     * Each member holds its declared default (false, null or empty, except the two flags declared
     * true) until initiateFeatures assigns it. Any later call overwrites only the members that
     * call reaches, so readers that run before the first call see the defaults.
     */
    companion object {

        /**
         * Filled with the decrypted shopifyToken from BaseApplication.credential; if the
         * credential or its token is null when initiateFeatures runs, this field keeps its
         * previous value, which is empty on the first call.
         */
        internal var shopifyToken: String = ""
        /**
         * Filled the same way as shopifyToken, from the credential's storefrontAccessToken.
         */
        internal var storefrontAccessToken: String = ""
        /**
         * initiateFeatures never writes this field: inside that method the name aes refers to a
         * local AES instance that shadows it.
         */
        var aes: String? = null

        // ###### ANALYTICS FEATURES DATA CLASS OBJECT ##########
        var isGoogleAnalyticsEnabled = false
        var isFacebookAnalyticsEnabled = false

        // ###### PRODUCT REVIEWS FEATURES DATA CLASS OBJECT ##########
        var isHulkReviewEnable = false
        var isYotPoEnabled = false
        var isJudgeMeEnable = false
        var isStampedIOEnable = false
        /**
         * Holds "Bearer " followed by the decrypted key, or null when the integration has no key.
         * isHulkReviewEnable is forced false when this is null or only the bare prefix.
         */
        var hulkReviewAPIKey: String? = null
        var judgeMeToken: String? = null
        var judgeMeDomain: String? = null
        var stampedIOPublicKey: String? = null
        var stampedIOPrivateKey: String? = null
        var stampedIOStoreHash: String? = null
        var yotPoAPIKey: String? = null

        // ###### WISHLIST FEATURES DATA CLASS OBJECT ##########
        var isWishListEnabled = false
        /**
         * Uses the same "Bearer " prefix form as hulkReviewAPIKey, and the same null or
         * bare-prefix check decides whether isWishListEnabled stays true.
         */
        var advancedWishListKey: String? = null
        var displayWishlistOption: Boolean = false

        // ###### SALES & CONVERSIONS FEATURES DATA CLASS OBJECT ##########
        var isProductOptionsEnabled = false
        var isVolumeDiscountEnabled = false
        var isRestockMasterEnabled = false
        var isRestockRocketEnabled = false
        var isReorderEnabled = false
        var isCreditYardsEnabled = false
        var isRewardifyEnabled = false
        var isGrowaveEnabled = false
        var isYotPoRewardsEnabled = false
        var isGlowLoyaltyEnabled = false
        /**
         * Stored as the decrypted key with no prefix; isRestockMasterEnabled does not depend on
         * whether this key is present.
         */
        var restockMasterKey: String? = null
        /**
         * Holds "Bearer " plus the decrypted key, and isReorderEnabled is cleared when this is
         * null or only the bare prefix.
         */
        var reorderKey: String? = null
        var creditYardsKey: String? = null
        var growaveClientId: String? = null
        var growaveToken: String? = null
        var rewardifyClientId: String? = null
        var rewardifyClientSecret: String? = null
        var rewardifyAccessToken: String? = null
        var growaveClientSecret: String? = null
        /**
         * Distinct from yotPoAPIKey above: this one comes from the loyaltyAndReferrals
         * yotpoRewards integration, that one from the productReview integration.
         */
        var yotPoApiKey: String? = null
        var yotPoGUID: String? = null
        var glowLoyaltyApiKey: String? = null
        var glowLoyaltyApiSecret: String? = null

        // ###### EMAIL MARKETING FEATURES DATA CLASS OBJECT ##########
        var isMailChimpEnabled = false
        var isKlaviyoEnabled = false
        /**
         * Holds "apikey " followed by the decrypted key; isMailChimpEnabled is decided without
         * looking at this value.
         */
        var mailChimpKey: String? = null
        var klaviyoKey: String? = null

        // ###### DATA COLLECTION FEATURES DATA CLASS OBJECT ##########
        var isFormBuilderEnabled = false
        var isFreeGiftMotivatorEnabled = false

        // ###### PRODUCT SEARCH FEATURES DATA CLASS OBJECT ##########
        var isSearchaniseEnable = false
        var isBoostEnabled = false
        var isCloudSearchEnabled = false
        /**
         * Starts true; initiateFeatures never sets it true, and only sets it false when the plan's
         * app section is missing.
         */
        var isLangShopEnable = true
        var searchaniseKey: String? = null
        var langShopKey: String? = null

        // ###### MISC FEATURES DATA CLASS OBJECT ##########
        var isKiwiSizeEnabled = false
        var isAutoCompleteEnable = false
        /**
         * Same rule as isLangShopEnable: true by default and switched off only in the fallback
         * branch of initiateFeatures.
         */
        var isGoogleTranslateEnable = true
        var isLanguageTranslationEnabled = false
        var googleTranslateKey: String? = null
        var googleAutoCompleteKey: String? = null
        var isSizeLinkEnabled = false
        var isTrueCallerEnabled = false
        var isInstagramFeedEnabled = false

        // ###### CHAT & COMMUNICATION FEATURES DATA CLASS OBJECT ##########
        var isMessengerEnabled = false
        var isWhatsAppEnabled = false

        // ###### LOGIN & ACCOUNTS FEATURES DATA CLASS OBJECT ##########
        var isOtpLoginEnabled = false

        // ###### APP SETTINGS ##########
        var isOrderLimitsEnabled = false
        var isFilteringEnabled = false
        var isUpSellCrossSellEnabled = false
        var isHideSearchResultEnabled = false
        var isCurrencySelectorEnabled = false

        // ###### ORDERS & SHIPPING FEATURES DATA CLASS OBJECT ##########
        var isOSTEnabled = false
        var isLogBaseEnabled = false
        var isReturnPrimeEnabled = false
        var isRechargeEnabled = false
        /**
         * Holds "Bearer " plus the decrypted key; isOSTEnabled trims this value and rejects it
         * when only "Bearer" remains.
         */
        var orderTrackerKey: String? = null
        var logBaseCSS: String? = null
        var returnPrimeKey: String? = null
        var rechargeKey: String? = null

        // ###### Shopify URLs ##########
        var urlShopifyStore = ""
        var urlShopifyAdmin = ""
        var urlHMBA = ""
        var urlProductOptions = ""
        var urlVolumeDiscount = ""
        var urlOST = ""
        var urlKIWI = ""
        var urlAdvancedWishListURL = ""
        var urlHulkReviews = ""
        var urlJudgeMe = ""
        var urlStampedIO = ""
        var urlYotPoReviews = ""
        var urlYotPoLoyalty = ""
        var urlSearchanise = ""
        var urlBoost = ""
        var urlKlaviyo = ""
        var urlMailChimp = ""
        var urlSwellRewards = ""
        var urlReorder = ""
        var urlRestock = ""
        var urlLogBase = ""
        var urlReturnPrime = ""
        var urlRecharge = ""
        var urlCreditYards = ""
        var urlGlowLoyalty = ""
        var urlOtpLogin = ""
        var urlGoogleTranslate = ""
        var urlRestockRocket = ""
        var urlCloudSearch = ""
        var urlGrowave = ""
        var urlRewardify = ""
    }

    // Function used to set values that apply from API like isfeatureenable and ID/Keys
    fun initiateFeatures() {
        // Every key below goes through this instance's decrypt. A key's decrypt runs only when the
        // plan switch for that feature is true and the encrypted value is not null.
        val aes = AES()
        // Null when either appPlanFeatures or its app section is null; that case sends control to
        // the fallback that switches off the plan-gated flags.
        val appFeatures = appPlanFeatures?.app

        // Decryption happens on every call, so swapping BaseApplication.credential and calling
        // again refreshes both tokens.
        BaseApplication.credential?.shopifyToken?.let {
            shopifyToken = aes!!.decrypt(it)
        }
        BaseApplication.credential?.storefrontAccessToken?.let {
            storefrontAccessToken = aes!!.decrypt(it)
        }

        // ###### ANALYTICS FEATURES INTEGRATION #########
        isGoogleAnalyticsEnabled =
            appPlanFeatures?.analytics?.googleAnalytics == true && mIntegration?.analytics?.googleAnalytics?.status == true
        // This flag and the Google Analytics flag above are computed outside the appFeatures
        // block. They depend only on appPlanFeatures.analytics and the integration status, so they
        // are set even when the app section is missing.
        isFacebookAnalyticsEnabled =
            appPlanFeatures?.analytics?.facebookAppEvent == true && mIntegration?.analytics?.facebookPixel?.status == true

        // also returns its receiver, so the ?: run branch fires only when appFeatures itself is
        // null, never because of anything done inside this block.
        appFeatures?.also {
            //###### PRODUCT REVIEWS FEATURES INTEGRATION #########
            if (it.productReviewsByHulkApps == true) {
                // For example, with status true and a key that decrypts to "k1", the key becomes
                // "Bearer k1" and the flag stays true. A key that decrypts to "" gives "Bearer ",
                // which the check just below turns into a disabled flag.
                isHulkReviewEnable = mIntegration?.productReview?.hulkReview?.status == true
                hulkReviewAPIKey =
                    if (mIntegration?.productReview?.hulkReview?.apiKey == null) null else ("Bearer " + aes!!.decrypt(
                        mIntegration?.productReview?.hulkReview?.apiKey!!
                    ))
                if (hulkReviewAPIKey == null || hulkReviewAPIKey == "Bearer ")
                    isHulkReviewEnable = false
            } else {
                // Only the flag is reset when the plan lacks the feature, and hulkReviewAPIKey
                // keeps what an earlier call stored. The other else branches below behave the same
                // way, except the autocomplete one, which also clears its key.
                isHulkReviewEnable = false
            }
            if (it.yopto == true) {
                isYotPoEnabled = mIntegration?.productReview?.yotPo?.status == true
                // Stored without a prefix, and unlike the review key above, an empty or missing
                // key does not switch isYotPoEnabled off.
                yotPoAPIKey = if (mIntegration?.productReview?.yotPo?.apiKey == null) null else aes!!.decrypt(
                    mIntegration?.productReview?.yotPo?.apiKey!!
                )
            } else {
                isYotPoEnabled = false
            }

            if (it.judgeMe == true) {
                isJudgeMeEnable = mIntegration?.productReview?.judgeMe?.status == true
                judgeMeToken = if (mIntegration?.productReview?.judgeMe?.apiToken == null) null else aes!!.decrypt(
                    mIntegration?.productReview?.judgeMe?.apiToken!!
                )
                // The shop domain is stored as plain text without decryption, falling back to an
                // empty string; isJudgeMeEnable depends only on the status.
                judgeMeDomain = mIntegration?.productReview?.judgeMe?.shopDomain ?: ""
            } else {
                isJudgeMeEnable = false
            }

            if (it.stampedIO == true) {
                isStampedIOEnable = mIntegration?.productReview?.stampedIo?.status == true
                stampedIOPublicKey =
                    if (mIntegration?.productReview?.stampedIo?.apiKeyPublic == null) null else aes!!.decrypt(
                        mIntegration?.productReview?.stampedIo?.apiKeyPublic!!
                    )
                stampedIOPrivateKey =
                    if (mIntegration?.productReview?.stampedIo?.apiKeyPrivate == null) null else aes!!.decrypt(
                        mIntegration?.productReview?.stampedIo?.apiKeyPrivate!!
                    )
                // The store hash is not encrypted and defaults to an empty string; both Stamped
                // keys are decrypted separately and may each be null.
                stampedIOStoreHash = mIntegration?.productReview?.stampedIo?.storeHash ?: ""
            } else {
                isStampedIOEnable = false
            }


            //###### WISHLIST FEATURES INTEGRATION #########
            if (it.wishListByHulkApps == true) {
                isWishListEnabled = mIntegration?.wishList?.advancedWishList?.status == true
                // Read from the first entry of BaseApplication.collectionPage, so that list must
                // be loaded before this call for the option to reflect it; an empty list or null
                // data gives false.
                displayWishlistOption = if (BaseApplication.collectionPage.isNotEmpty())
                    BaseApplication.collectionPage[0].data?.displayWishlistOption ?: false
                else false
                advancedWishListKey = if (mIntegration?.wishList?.advancedWishList?.key == null) null else ("Bearer " + aes!!.decrypt(
                    mIntegration?.wishList?.advancedWishList?.key!!
                ))
                if (advancedWishListKey == null || advancedWishListKey == "Bearer ")
                    isWishListEnabled = false
            } else {
                isWishListEnabled = false
            }

            //###### SALES & CONVERSION FEATURES INTEGRATION #########
            isProductOptionsEnabled =
                it.productOptions == true && mIntegration?.salesAndConversion?.productOptions?.status == true
            // Like isProductOptionsEnabled above, this is an AND of the plan switch and the
            // integration status with no key involved. Any null in either chain makes it false,
            // because null == true is false.
            isVolumeDiscountEnabled =
                it.volumeDiscounts == true && mIntegration?.salesAndConversion?.volumeDiscount?.status == true

            if (it.restockApp == true) {
                isRestockMasterEnabled = mIntegration?.salesAndConversion?.restockMasterApp?.status == true
                restockMasterKey =
                    if (mIntegration?.salesAndConversion?.restockMasterApp?.key == null) null else aes!!.decrypt(
                        mIntegration?.salesAndConversion?.restockMasterApp?.key!!
                    )
            } else {
                isRestockMasterEnabled = false
            }
            if (it.restockRocketApp == true) {
                isRestockRocketEnabled = mIntegration?.salesAndConversion?.restockRocketApp?.status == true
            }
            if (it.reorderApp == true) {
                isReorderEnabled = mIntegration?.salesAndConversion?.reorderApp?.status == true
                reorderKey =
                    if (mIntegration?.salesAndConversion?.reorderApp?.key == null) null else "Bearer " + aes!!.decrypt(
                        mIntegration?.salesAndConversion?.reorderApp?.key!!
                    )
                // For example, a decrypted key "r9" gives "Bearer r9" and keeps the status-based
                // flag. A null key, or one that decrypts to "", disables reorder even when the
                // status is true.
                if (reorderKey == null || reorderKey == "Bearer ") isReorderEnabled = false
            } else {
                isReorderEnabled = false
            }

            if (it.creditsYard == true) {
                isCreditYardsEnabled = mIntegration?.salesAndConversion?.creditsYard?.status == true
                creditYardsKey =
                    if (mIntegration?.salesAndConversion?.creditsYard?.apiKey == null) null else aes!!.decrypt(
                        mIntegration?.salesAndConversion?.creditsYard?.apiKey!!
                    )
            } else {
                isCreditYardsEnabled = false
            }

            if (it.rewardify == true) {
                isRewardifyEnabled = mIntegration?.salesAndConversion?.rewardify?.status == true
                // The integration's apiKey becomes rewardifyClientId and its secretKey becomes
                // rewardifyClientSecret; rewardifyAccessToken is not assigned by this method.
                rewardifyClientId =
                    if (mIntegration?.salesAndConversion?.rewardify?.apiKey == null) null else aes!!.decrypt(
                        mIntegration?.salesAndConversion?.rewardify?.apiKey!!
                    )
                rewardifyClientSecret =
                    if (mIntegration?.salesAndConversion?.rewardify?.secretKey == null) null else aes!!.decrypt(
                        mIntegration?.salesAndConversion?.rewardify?.secretKey!!
                    )
            } else {
                isRewardifyEnabled = false
            }

            if (it.growave == true) {
                isGrowaveEnabled = mIntegration?.loyaltyAndReferrals?.growave?.status == true
                // The plan switch comes from the app section while the status and keys come from
                // loyaltyAndReferrals; growaveToken is not assigned by this method.
                growaveClientId =
                    if (mIntegration?.loyaltyAndReferrals?.growave?.apiKey == null) null else aes!!.decrypt(
                        mIntegration?.loyaltyAndReferrals?.growave?.apiKey!!
                    )
                growaveClientSecret =
                    if (mIntegration?.loyaltyAndReferrals?.growave?.secretKey == null) null else aes!!.decrypt(
                        mIntegration?.loyaltyAndReferrals?.growave?.secretKey!!
                    )
            } else {
                isGrowaveEnabled = false
            }


            if (it.yotpoRewards == true) {
                isYotPoRewardsEnabled = mIntegration?.loyaltyAndReferrals?.yotpoRewards?.status == true
                yotPoApiKey =
                    if (mIntegration?.loyaltyAndReferrals?.yotpoRewards?.apiKey == null) null else aes!!.decrypt(
                        mIntegration?.loyaltyAndReferrals?.yotpoRewards?.apiKey!!
                    )
                // The GUID is taken from the integration's secretKey field, decrypted like the API
                // key.
                yotPoGUID =
                    if (mIntegration?.loyaltyAndReferrals?.yotpoRewards?.secretKey == null) null else aes!!.decrypt(
                        mIntegration?.loyaltyAndReferrals?.yotpoRewards?.secretKey!!
                    )
            } else {
                isYotPoRewardsEnabled = false
            }

            if (it.glowLoyalty == true) {
                isGlowLoyaltyEnabled = mIntegration?.loyaltyAndReferrals?.glowLoyalty?.status == true
                glowLoyaltyApiKey =
                    if (mIntegration?.loyaltyAndReferrals?.glowLoyalty?.apiKey == null) null else aes!!.decrypt(
                        mIntegration?.loyaltyAndReferrals?.glowLoyalty?.apiKey!!
                    )
                glowLoyaltyApiSecret =
                    if (mIntegration?.loyaltyAndReferrals?.glowLoyalty?.secretKey == null) null else aes!!.decrypt(
                        mIntegration?.loyaltyAndReferrals?.glowLoyalty?.secretKey!!
                    )
            } else {
                isGlowLoyaltyEnabled = false
            }

            //###### EMAIL MARKETING FEATURES INTEGRATION #########
            if (it.mailchimp == true) {
                // The key is set before the flag and only when the plan allows mail marketing. The
                // flag below is then the plain AND of the plan switch and the status.
                mailChimpKey = if (mIntegration?.emailMarketing?.mailchimp?.key == null) null else "apikey " + aes!!.decrypt(
                    mIntegration?.emailMarketing?.mailchimp?.key!!
                )
            }
            isMailChimpEnabled =
                it.mailchimp == true && mIntegration?.emailMarketing?.mailchimp?.status == true
            if (it.klaviyo == true) {
                // Stored raw with no prefix; as with the mail key above, isKlaviyoEnabled does not
                // check whether this key exists.
                klaviyoKey =
                    if (mIntegration?.emailMarketing?.klaviyo?.key == null) null else aes!!.decrypt(
                        mIntegration?.emailMarketing?.klaviyo?.key!!
                    )
            }
            isKlaviyoEnabled =
                it.klaviyo == true && mIntegration?.emailMarketing?.klaviyo?.status == true


            //###### DATA COLLECTION FEATURES INTEGRATION #########
            isFormBuilderEnabled =
                it.formBuilder == true && mIntegration?.dataCollection?.formBuilder?.status == true

            //###### PRODUCT SEARCH FEATURES INTEGRATION #########
            if (it.searchanise == true) {
                searchaniseKey =
                    if (mIntegration?.productSearch?.searchanise?.key == null) null else aes!!.decrypt(
                        mIntegration?.productSearch?.searchanise?.key!!
                    )
                // For example, a key that decrypts to "   " is blank, so search stays off even
                // with status true. Any non-blank key defers to the status.
                isSearchaniseEnable =
                    if (searchaniseKey.isNullOrBlank()) false else mIntegration?.productSearch?.searchanise?.status == true
            } else {
                isSearchaniseEnable = false
            }
            isBoostEnabled =
                it.boostProductFilterAndSearch == true && mIntegration?.productSearch?.boostSearchAndFilter?.status == true
            isCloudSearchEnabled =
                it.cloudSearch == true && mIntegration?.productSearch?.cloudSearch?.status == true

            //###### MISC FEATURES INTEGRATION #########
            isKiwiSizeEnabled =
                it.kiwiApp == true && mIntegration?.miscellaneous?.kiwiApp?.status == true
            // Google address autocomplete
            if (it.googleAutoComplete == true) {
                // The status-based value is overridden to false just below when the decrypted key
                // is null or empty; a key of spaces still passes that check.
                isAutoCompleteEnable = mIntegration?.miscellaneous?.googleAutoComplete?.status == true
                googleAutoCompleteKey =
                    if (mIntegration?.miscellaneous?.googleAutoComplete?.key == null) null else aes!!.decrypt(
                        mIntegration?.miscellaneous?.googleAutoComplete?.key!!
                    )
                if (googleAutoCompleteKey.isNullOrEmpty()) {
                    isAutoCompleteEnable = false
                }
            } else {
                isAutoCompleteEnable = false
                // This is the only else branch that clears its key, so googleAutoCompleteKey is
                // never left over from an earlier call when the plan lacks the feature.
                googleAutoCompleteKey = null
            }

            //###### CHAT & COMMUNICATION FEATURES INTEGRATION #########
            isMessengerEnabled =
                it.messengerChannel == true && mIntegration?.chatAndCommunication?.messengerChannel?.status == true
            isWhatsAppEnabled =
                it.whatsappMessenger == true && mIntegration?.chatAndCommunication?.whatsAppMessenger?.status == true

            //###### LOGINS & ACCOUNTS FEATURES INTEGRATION #########
            isOtpLoginEnabled =
                it.loginOTP == true && mIntegration?.loginsAndAccounts?.loginOTP?.status == true

            //###### ORDERS & SHIPPING FEATURES INTEGRATION #########
            if (it.recharge == true) {
                rechargeKey = if (mIntegration?.subscriptions?.recharge?.key == null) null else aes!!.decrypt(
                    mIntegration?.subscriptions?.recharge?.key!!
                )
                // An empty or missing decrypted key disables the feature before the status is even
                // read.
                isRechargeEnabled = if (rechargeKey.isNullOrEmpty()) false else mIntegration?.subscriptions?.recharge?.status == true
            } else {
                isRechargeEnabled = false
            }
            if (it.orderStatusTracker == true) {
                orderTrackerKey =
                    if (mIntegration?.ordersAndShipping?.ost?.key == null) null else "Bearer " + aes!!.decrypt(
                        mIntegration?.ordersAndShipping?.ost?.key!!
                    )
                // For example, a key decrypting to "" yields "Bearer ", which trims to "Bearer"
                // and gives false. A null key fails the blank check first, so the !! after it is
                // reached only when the value is not null.
                isOSTEnabled =
                    !orderTrackerKey.isNullOrBlank() && orderTrackerKey!!.trim() != "Bearer" && mIntegration?.ordersAndShipping?.ost?.status == true
            } else {
                isOSTEnabled = false
            }
            if (it.inStorePickupLocalDelivery == true) {
                // The CSS value is copied as-is without decryption, and isLogBaseEnabled depends
                // only on the status.
                logBaseCSS = mIntegration?.ordersAndShipping?.inStorePickupLocalDelivery?.logBaseCSS
                isLogBaseEnabled =
                    mIntegration?.ordersAndShipping?.inStorePickupLocalDelivery?.status == true
            } else {
                isLogBaseEnabled = false
            }
            if (it.returnPrime == true) {
                // let runs decrypt only for a non-null apiKey, so a missing key leaves
                // returnPrimeKey null and the blank check below disables the feature.
                returnPrimeKey =
                    mIntegration?.ordersAndShipping?.returnPrime?.apiKey?.let { it1 ->
                        aes!!.decrypt(
                            it1
                        )
                    }
                isReturnPrimeEnabled =
                    !returnPrimeKey.isNullOrBlank() && mIntegration?.ordersAndShipping?.returnPrime?.status == true
            } else {
                isReturnPrimeEnabled = false
            }

            //###### INSTAGRAM FEED #########
            isInstagramFeedEnabled =
                it.instagramFeed == true && mIntegration?.miscellaneous?.instagramFeeds?.status == true
        } ?: run {
            // Reached only when the plan's app section is missing. It switches the listed flags
            // off but leaves every key and token field as it was.
            isHulkReviewEnable = false
            isYotPoEnabled = false
            isJudgeMeEnable = false
            isStampedIOEnable = false
            isWishListEnabled = false
            isProductOptionsEnabled = false
            isVolumeDiscountEnabled = false
            isRestockMasterEnabled = false
            isReorderEnabled = false
            isCreditYardsEnabled = false
            isRewardifyEnabled = false
            isGlowLoyaltyEnabled = false
            isMailChimpEnabled = false
            isKlaviyoEnabled = false
            isSearchaniseEnable = false
            isBoostEnabled = false
            isCloudSearchEnabled = false
            // These two declared-true flags change only here, so once this branch runs they stay
            // false for the rest of the process.
            isLangShopEnable = false
            isKiwiSizeEnabled = false
            isAutoCompleteEnable = false
            isGoogleTranslateEnable = false
            isLanguageTranslationEnabled = false
            isOSTEnabled = false
            isLogBaseEnabled = false
            isReturnPrimeEnabled = false
            isRechargeEnabled = false
            isMessengerEnabled = false
            isWhatsAppEnabled = false
            isOtpLoginEnabled = false
            // The settings flags cleared here are reassigned by the settings block that follows,
            // so their final values come from appPlanFeatures, not from this branch.
            isOrderLimitsEnabled = false
            isFilteringEnabled = false
            isUpSellCrossSellEnabled = false
            isHideSearchResultEnabled = false
            isCurrencySelectorEnabled = false

            isInstagramFeedEnabled = false
            isGrowaveEnabled = false
        }
        // Runs on both paths, after the appFeatures block or its fallback, so these values win. A
        // null plan or null settings gives false for each.
        isUpSellCrossSellEnabled = appPlanFeatures?.settings?.upSellCrossSell ?: false
        isHideSearchResultEnabled = appPlanFeatures?.settings?.hideSearchResult ?: false
        isCurrencySelectorEnabled = appPlanFeatures?.settings?.currencySelector ?: false
        isOrderLimitsEnabled = appPlanFeatures?.settings?.orderLimits ?: false
        isFreeGiftMotivatorEnabled = appPlanFeatures?.settings?.freeGiftMotivator ?: false
        // Read from generalFeatures rather than settings; a missing section gives false.
        isFilteringEnabled = appPlanFeatures?.generalFeatures?.filtering ?: false
    }
}
