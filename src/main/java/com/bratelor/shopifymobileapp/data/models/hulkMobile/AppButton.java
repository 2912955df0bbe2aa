package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import m7.SerializedKey;

public final class AppButton {
    @SerializedKey("bg_color")
    private String bgColor;
    @SerializedKey("border_radius")
    private String borderRadius;
    @SerializedKey("text_color")
    private String textColor;

    public final String getBgColor() {
        return this.bgColor;
    }

    public final String getBorderRadius() {
        return this.borderRadius;
    }

    public final String getTextColor() {
        return this.textColor;
    }
}
