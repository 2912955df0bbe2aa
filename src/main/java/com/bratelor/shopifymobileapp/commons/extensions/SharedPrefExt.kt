/*
 * Typed access to app state kept in one SharedPreferences file: the signed-in user's session, shop
 * settings, the wishlist guest id, currency and dialog counters. Each property reads with a
 * default, so a missing key yields "", false, 0, an empty set or null, depending on the property.
 * Each setter runs its own androidx edit block, which applies the change without waiting for the
 * disk write. clearUser removes only the session keys, while clear wipes everything. The functions
 * at the end expose the same values under get/set names.
 */
package com.bratelor.shopifymobileapp.commons.extensions

import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.UUID

/**
 * Removes every key in the file, including shopURL, isAppInstalled and the wishlist guest id,
 * which clearUser keeps.
 */
fun SharedPreferences.clear() {
    edit {
        clear()
    }
}

/**
 * Signs the user out locally: it removes the keys behind accessToken, userId, the name, email,
 * tags, expireAt, isLoggedIn and the two term/birthdate flags in one edit. shopURL, fcmToken,
 * selectedCurrency and the wishlist guest id stay.
 */
fun SharedPreferences.clearUser() {
    edit {
        remove("access_token")
        remove("user_id")
        remove("user_first_name")
        remove("user_last_name")
        remove("user_email")
        remove("customer_tags")
        remove("expire_at")
        remove("user_logged")
        remove("is_notification_term_accepted")
        remove("is_growave_birthdate_saved")
    }
}

/**
 * Empty string when no shop URL has been stored; the elvis only turns getString's platform type
 * into a non-null String.
 */
var SharedPreferences.shopURL
    get() = getString("shopURL", "") ?: ""
    set(value) {
        edit {
            putString("shopURL", value)
        }
    }

/**
 * Null means no guest wishlist id exists yet; assigning null removes the key, as putString does
 * with a null value.
 */
var SharedPreferences.wishListGuestUUID
    get() = getString("wish_list_guest_UUID", null)
    set(value) {
        edit {
            putString("wish_list_guest_UUID", value)
        }
    }

// The guest's wishlist id, made at the guest's first wishlist add
val SharedPreferences.wishListGuestUUIDOrNew: String
    get() = wishListGuestUUID ?: UUID.randomUUID().toString().also { wishListGuestUUID = it }

var SharedPreferences.appEmblem
    get() = getString("appEmblem", "") ?: ""
    set(value) {
        edit {
            putString("appEmblem", value)
        }
    }

/**
 * False until some caller sets it, so a fresh install or a full clear reads false.
 */
var SharedPreferences.isAppInstalled
    get() = getBoolean("app_installed", false)
    set(value) {
        edit {
            putBoolean("app_installed", value)
        }
    }


var SharedPreferences.isNotificationTermAccepted
    get() = getBoolean("is_notification_term_accepted", false)
    set(value) {
        edit {
            putBoolean("is_notification_term_accepted", value)
        }
    }

var SharedPreferences.isGrowaveBirthdateSaved
    get() = getBoolean("is_growave_birthdate_saved", false)
    set(value) {
        edit {
            putBoolean("is_growave_birthdate_saved", value)
        }
    }

/**
 * Kept as a raw string, and "" when absent; nothing here parses it.
 */
var SharedPreferences.expireAt
    get() = getString("expire_at", "") ?: ""
    set(value) {
        edit {
            putString("expire_at", value)
        }
    }
/**
 * Unlike the other string keys this one is nullable, so "never set" (null) stays distinct from an
 * empty value.
 */
var SharedPreferences.giftMotivator
    get() = getString("gift_motivator", null)
    set(value) {
        edit {
            putString("gift_motivator", value)
        }
    }


var SharedPreferences.isLoggedIn
    get() = getBoolean("user_logged", false)
    set(value) {
        edit {
            putBoolean("user_logged", value)
        }
    }

/**
 * Customer tags as a string set, empty when absent.
 */
var SharedPreferences.tags
    get() = try {
        getStringSet("customer_tags", setOf()) ?: setOf()
    } catch (error: Exception) {
        // Stored value has an unexpected type: reset it to an empty set
        edit { putStringSet("customer_tags", setOf()) }
        setOf()
    }
    set(value) {
        edit {
            // Stores a fresh copy, so later changes to the caller's set do not reach the stored
            // value.
            putStringSet("customer_tags", value.toMutableSet())
        }
    }

var SharedPreferences.accessToken
    get() = getString("access_token", "") ?: ""
    set(value) {
        edit {
            putString("access_token", value)
        }
    }

var SharedPreferences.userEmail
    get() = getString("user_email", "") ?: ""
    set(value) {
        edit {
            putString("user_email", value)
        }
    }

var SharedPreferences.userLastName
    get() = getString("user_last_name", "") ?: ""
    set(value) {
        edit {
            putString("user_last_name", value)
        }
    }

var SharedPreferences.userFirstName
    get() = getString("user_first_name", "") ?: ""
    set(value) {
        edit {
            putString("user_first_name", value)
        }
    }

var SharedPreferences.userId
    get() = getString("user_id", "") ?: ""
    set(value) {
        edit {
            putString("user_id", value)
        }
    }

var SharedPreferences.fcmToken
    get() = getString("fcmToken", "") ?: ""
    set(value) {
        edit {
            putString("fcmToken", value)
        }
    }

/**
 * orEmpty does the same job as the elvis in the other getters: "" when absent.
 */
var SharedPreferences.inAppReviewPopUpDisplayedDate
    get() = getString("in_app_review_displayed_date", "").orEmpty()
    set(value) {
        edit { putString("in_app_review_displayed_date", value) }
    }

/**
 * Null until a currency is chosen; callers can tell "no choice" from any real code.
 */
var SharedPreferences.selectedCurrency
    get() = getString("selected_currency", null)
    set(value) {
        edit {
            putString("selected_currency", value)
        }
    }

/**
 * Starts at 0 when the key is absent.
 */
var SharedPreferences.updateDialogCounter
    get() = getInt("update_dialog", 0)
    set(value) {
        edit {
            putInt("update_dialog", value)
            apply()
        }
    }

// Getter/setter-named forms of the values above, as the callers use them
@JvmName("shopURLOf") fun SharedPreferences.getShopURL() = shopURL
/**
 * The JvmName is required: the property accessors already compile to JVM methods such as
 * getShopURL(SharedPreferences), and these functions would otherwise clash with them.
 */
@JvmName("shopURLTo") fun SharedPreferences.setShopURL(value: String) { shopURL = value }
@JvmName("wishListGuestUUIDTo") fun SharedPreferences.setWishListGuestUUID(value: String?) { wishListGuestUUID = value }
@JvmName("appEmblemOf") fun SharedPreferences.getAppEmblem() = appEmblem
@JvmName("appEmblemTo") fun SharedPreferences.setAppEmblem(value: String) { appEmblem = value }
@JvmName("appInstalledTo") fun SharedPreferences.setAppInstalled(value: Boolean) { isAppInstalled = value }
@JvmName("growaveBirthdateSavedOf") fun SharedPreferences.isGrowaveBirthdateSaved() = isGrowaveBirthdateSaved
@JvmName("growaveBirthdateSavedTo") fun SharedPreferences.setGrowaveBirthdateSaved(value: Boolean) { isGrowaveBirthdateSaved = value }
@JvmName("expireAtOf") fun SharedPreferences.getExpireAt() = expireAt
@JvmName("expireAtTo") fun SharedPreferences.setExpireAt(value: String) { expireAt = value }
@JvmName("giftMotivatorOf") fun SharedPreferences.getGiftMotivator() = giftMotivator
@JvmName("giftMotivatorTo") fun SharedPreferences.setGiftMotivator(value: String?) { giftMotivator = value }
@JvmName("loggedInOf") fun SharedPreferences.isLoggedIn() = isLoggedIn
@JvmName("loggedInTo") fun SharedPreferences.setLoggedIn(value: Boolean) { isLoggedIn = value }
/**
 * Takes the preferences as an argument rather than as receiver, but has the same JVM signature as
 * the tags getter, hence the rename.
 */
@JvmName("tagsOf") fun getTags(preferences: SharedPreferences) = preferences.tags
@JvmName("accessTokenOf") fun SharedPreferences.getAccessToken() = accessToken
@JvmName("accessTokenTo") fun SharedPreferences.setAccessToken(value: String) { accessToken = value }
@JvmName("userEmailOf") fun SharedPreferences.getUserEmail() = userEmail
@JvmName("userLastNameOf") fun SharedPreferences.getUserLastName() = userLastName
@JvmName("userFirstNameOf") fun SharedPreferences.getUserFirstName() = userFirstName
@JvmName("userIdOf") fun SharedPreferences.getUserId() = userId
@JvmName("userIdTo") fun SharedPreferences.setUserId(value: String) { userId = value }
@JvmName("fcmTokenTo") fun SharedPreferences.setFcmToken(value: String) { fcmToken = value }
@JvmName("inAppReviewPopUpDisplayedDateOf") fun SharedPreferences.getInAppReviewPopUpDisplayedDate() = inAppReviewPopUpDisplayedDate
@JvmName("inAppReviewPopUpDisplayedDateTo") fun SharedPreferences.setInAppReviewPopUpDisplayedDate(value: String) { inAppReviewPopUpDisplayedDate = value }
