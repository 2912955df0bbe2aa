/*
 * App-wide settings decoded by Gson from one JSON object: the update announcement and update
 * dialogs, the checkout redirect, discount and gift codes, the login option, social login, user
 * account data and three on/off switches. Most fields have both a getter and a setter. loginOption
 * and socialMedia have only getters, so only deserialization sets them.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class GeneralSettingsItem {

  @SerializedName("app_update_announcement")
  private AppUpdateDetails appUpdateDetails;

  /**
   * Primitive boolean: when is_enabled_cancel_order_button is absent or null, it stays false. The
   * currency-selector and reviews-popup flags below follow the same rule.
   */
  @SerializedName("is_enabled_cancel_order_button")
  private boolean cancelButton;

  /**
   * Stored as the raw string from checkout_redirect_page; no set of allowed values is enforced
   * here.
   */
  @SerializedName("checkout_redirect_page")
  private String checkoutBehavior;

  /**
   * discountCode and giftCode share the GiftCode type but come from different keys, so the same
   * accessors on GiftCode read either one.
   */
  @SerializedName("discount_code")
  private GiftCode discountCode;

  /**
   * forceUpdateDialog and suggestUpdate both use UpdateDialogStyle and differ only in the JSON key
   * they are read from.
   */
  @SerializedName("force_update")
  private UpdateDialogStyle forceUpdateDialog;

  @SerializedName("gift_code")
  private GiftCode giftCode;

  /**
   * Its getter keeps the is-prefixed name isCurrencySelectionEnabled, while the other two booleans
   * use get-prefixed getters.
   */
  @SerializedName("is_enabled_currency_selector")
  private boolean isCurrencySelectionEnabled;

  @SerializedName("login_option")
  private String loginOption;

  @SerializedName("reviews_popup_is_enable")
  private boolean reviewsPopupIsEnable;

  @SerializedName("social_media")
  private SocialMediaLogin socialMedia;

  @SerializedName("suggest_update")
  private UpdateDialogStyle suggestUpdate;

  /**
   * Typed Object, so Gson yields a generic map, list, string, number or boolean depending on the
   * JSON. Callers must check its runtime type before use.
   */
  @SerializedName("user_account")
  private Object userAccount;

  public final AppUpdateDetails getAppUpdateDetails() {
    return this.appUpdateDetails;
  }

  public final boolean getCancelButton() {
    return this.cancelButton;
  }

  public final String getCheckoutBehavior() {
    return this.checkoutBehavior;
  }

  public final GiftCode getDiscountCode() {
    return this.discountCode;
  }

  public final UpdateDialogStyle getForceUpdateDialog() {
    return this.forceUpdateDialog;
  }

  public final GiftCode getGiftCode() {
    return this.giftCode;
  }

  public final String getLoginOption() {
    return this.loginOption;
  }

  public final boolean getReviewsPopupIsEnable() {
    return this.reviewsPopupIsEnable;
  }

  public final SocialMediaLogin getSocialMedia() {
    return this.socialMedia;
  }

  public final UpdateDialogStyle getSuggestUpdate() {
    return this.suggestUpdate;
  }

  public final Object getUserAccount() {
    return this.userAccount;
  }

  public final boolean isCurrencySelectionEnabled() {
    return this.isCurrencySelectionEnabled;
  }

  public final void setAppUpdateDetails(AppUpdateDetails appUpdateDetails) {
    this.appUpdateDetails = appUpdateDetails;
  }

  public final void setCancelButton(boolean cancelButton) {
    this.cancelButton = cancelButton;
  }

  public final void setCheckoutBehavior(String checkoutBehavior) {
    this.checkoutBehavior = checkoutBehavior;
  }

  public final void setCurrencySelectionEnabled(boolean isCurrencySelectionEnabled) {
    this.isCurrencySelectionEnabled = isCurrencySelectionEnabled;
  }

  public final void setDiscountCode(GiftCode discountCode) {
    this.discountCode = discountCode;
  }

  public final void setForceUpdateDialog(UpdateDialogStyle forceUpdateDialog) {
    this.forceUpdateDialog = forceUpdateDialog;
  }

  public final void setGiftCode(GiftCode giftCode) {
    this.giftCode = giftCode;
  }

  public final void setReviewsPopupIsEnable(boolean reviewsPopupIsEnable) {
    this.reviewsPopupIsEnable = reviewsPopupIsEnable;
  }

  public final void setSuggestUpdate(UpdateDialogStyle suggestUpdate) {
    this.suggestUpdate = suggestUpdate;
  }

  public final void setUserAccount(Object userAccount) {
    this.userAccount = userAccount;
  }
}
