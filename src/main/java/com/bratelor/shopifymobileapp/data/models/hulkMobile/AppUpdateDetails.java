/*
 * Settings for the app-update announcement: an enable flag plus popup and position type strings,
 * all readable and writable through plain accessors.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class AppUpdateDetails {

  /**
   * Primitive boolean, so a missing or null is_enable key leaves it false and the announcement
   * reads as disabled.
   */
  @SerializedName("is_enable")
  private boolean isEnable;

  /**
   * The JSON key is popup_type, but the field and its accessors use the name popupStyle.
   */
  @SerializedName("popup_type")
  private String popupStyle;

  @SerializedName("position_type")
  private String positionType;

  public final String getPopupStyle() {
    return this.popupStyle;
  }

  public final String getPositionType() {
    return this.positionType;
  }

  public final boolean isEnable() {
    return this.isEnable;
  }

  public final void setEnable(boolean isEnable) {
    this.isEnable = isEnable;
  }

  public final void setPopupStyle(String popupStyle) {
    this.popupStyle = popupStyle;
  }

  public final void setPositionType(String positionType) {
    this.positionType = positionType;
  }
}
