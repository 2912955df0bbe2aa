/*
 * Carries the text and color settings for a two-button dialog: a title, a description, and an
 * agree and a cancel button, each with its own label, fill color and label color, plus a popup
 * count. Gson fills every field from the snake_case key in its annotation. The getters and setters
 * only pass values through, so nothing here sets a default or checks a value.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class UpdateDialogStyle {
    @SerializedName("desc")
    private String desc;
    /**
     * Colors are kept as raw strings exactly as sent, and nothing here parses or checks their
     * format.
     */
    @SerializedName("cancel_button_text_color")
    private String cancelButtonTextColor;
    @SerializedName("cancel_button_color")
    private String cancelButtonColor;
    /**
     * Boxed Integer, so a missing "popup_count" key reads as null rather than 0, and callers that
     * unbox it must check for null first.
     */
    @SerializedName("popup_count")
    private Integer popupCount;
    @SerializedName("cancel_button_text")
    private String cancelButtonText;
    @SerializedName("agree_button_color")
    private String agreeButtonColor;
    @SerializedName("agree_button_text")
    private String agreeButtonText;
    @SerializedName("title")
    private String title;
    @SerializedName("agree_button_text_color")
    private String agreeButtonTextColor;

    public String getAgreeButtonColor() {
        return agreeButtonColor;
    }

    public String getAgreeButtonText() {
        return agreeButtonText;
    }

    public String getAgreeButtonTextColor() {
        return agreeButtonTextColor;
    }

    public String getCancelButtonColor() {
        return cancelButtonColor;
    }

    public String getCancelButtonText() {
        return cancelButtonText;
    }

    public String getCancelButtonTextColor() {
        return cancelButtonTextColor;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getPopupCount() {
        return popupCount;
    }

    public String getTitle() {
        return title;
    }

    public void setAgreeButtonColor(String agreeButtonColor) {
        this.agreeButtonColor = agreeButtonColor;
    }

    public void setAgreeButtonText(String agreeButtonText) {
        this.agreeButtonText = agreeButtonText;
    }

    public void setAgreeButtonTextColor(String agreeButtonTextColor) {
        this.agreeButtonTextColor = agreeButtonTextColor;
    }

    public void setCancelButtonColor(String cancelButtonColor) {
        this.cancelButtonColor = cancelButtonColor;
    }

    public void setCancelButtonText(String cancelButtonText) {
        this.cancelButtonText = cancelButtonText;
    }

    public void setCancelButtonTextColor(String cancelButtonTextColor) {
        this.cancelButtonTextColor = cancelButtonTextColor;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPopupCount(Integer popupCount) {
        this.popupCount = popupCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
