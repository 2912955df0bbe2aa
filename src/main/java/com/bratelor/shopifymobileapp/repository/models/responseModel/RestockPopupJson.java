/*
 * Configures a restock popup with four switches and eight strings. The switches cover the email
 * field, the phone field, product info and a subscription option. The strings hold the title,
 * description, subscribe, button, quantity and variant texts and two colours. Every switch is a
 * primitive boolean, so a missing key turns it off, and every string is null when missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class RestockPopupJson {

    @SerializedName("is_email")
    private boolean isEmail;

    /**
     * Despite its name this is a boolean switch, not a phone number; NotifyMe holds a phone_no
     * string.
     */
    @SerializedName("phone_no")
    private boolean phoneNo;

    @SerializedName("product_info_popup")
    private boolean productInfoPopup;

    /**
     * A missing show_subscription key reads as false.
     */
    @SerializedName("show_subscription")
    private boolean showSubscription;

    @SerializedName("popup_title")
    private String popupTitle;

    @SerializedName("popup_description")
    private String popupDescription;

    @SerializedName("popup_subscribe_text")
    private String popupSubscribeText;

    @SerializedName("popup_btn_text")
    private String popupBtnText;

    @SerializedName("popup_qty_text")
    private String popupQtyText;

    @SerializedName("popup_variant_text")
    private String popupVariantText;

    /**
     * Both colours are kept as raw strings and are not parsed here.
     */
    @SerializedName("popup_color")
    private String popupColor;

    @SerializedName("popup_text_color")
    private String popupTextColor;

    /**
     * This getter is named isEmail after the boolean field, while the other switches use get
     * prefixes.
     */
    public final boolean isEmail() {
        return this.isEmail;
    }

    public final boolean getPhoneNo() {
        return this.phoneNo;
    }

    public final boolean getProductInfoPopup() {
        return this.productInfoPopup;
    }

    public final boolean getShowSubscription() {
        return this.showSubscription;
    }

    public final String getPopupTitle() {
        return this.popupTitle;
    }

    public final String getPopupDescription() {
        return this.popupDescription;
    }

    public final String getPopupSubscribeText() {
        return this.popupSubscribeText;
    }

    public final String getPopupBtnText() {
        return this.popupBtnText;
    }

    public final String getPopupQtyText() {
        return this.popupQtyText;
    }

    public final String getPopupVariantText() {
        return this.popupVariantText;
    }

    public final String getPopupColor() {
        return this.popupColor;
    }

    public final String getPopupTextColor() {
        return this.popupTextColor;
    }
}
