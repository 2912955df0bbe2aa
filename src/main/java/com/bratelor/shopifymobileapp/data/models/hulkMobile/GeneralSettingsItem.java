package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import m7.b_2;

public final class GeneralSettingsItem {

  @b_2("app_update_announcement")
  private AppUpdateDetails appUpdateDetails;

  @b_2("is_enabled_cancel_order_button")
  private boolean cancelButton;

  @b_2("checkout_redirect_page")
  private String checkoutBehavior;

  @b_2("discount_code")
  private GiftCode discountCode;

  @b_2("force_update")
  private UpdateDialogStyle forceUpdateDialog;

  @b_2("gift_code")
  private GiftCode giftCode;

  @b_2("is_enabled_currency_selector")
  private boolean isCurrencySelectionEnabled;

  @b_2("login_option")
  private String loginOption;

  @b_2("reviews_popup_is_enable")
  private boolean reviewsPopupIsEnable;

  @b_2("social_media")
  private SocialMediaLogin socialMedia;

  @b_2("suggest_update")
  private UpdateDialogStyle suggestUpdate;

  @b_2("user_account")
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
