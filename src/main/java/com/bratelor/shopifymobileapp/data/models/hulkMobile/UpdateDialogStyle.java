package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import m7.JsonField;

public final class UpdateDialogStyle {
    @JsonField("desc")
    private String desc;
    @JsonField("cancel_button_text_color")
    private String cancelButtonTextColor;
    @JsonField("cancel_button_color")
    private String cancelButtonColor;
    @JsonField("popup_count")
    private Integer popupCount;
    @JsonField("cancel_button_text")
    private String cancelButtonText;
    @JsonField("agree_button_color")
    private String agreeButtonColor;
    @JsonField("agree_button_text")
    private String agreeButtonText;
    @JsonField("title")
    private String title;
    @JsonField("agree_button_text_color")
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
