/*
 * Button styling from JSON: background colour, border radius and text colour. All three are kept
 * as raw strings, so any colour or size parsing happens in the caller, and a missing key gives
 * null.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class AppButton {
    @SerializedName("bg_color")
    private String bgColor;
    @SerializedName("border_radius")
    private String borderRadius;
    @SerializedName("text_color")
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
