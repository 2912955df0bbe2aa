package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import m7.b_2;

public final class AppUpdateDetails {

  @b_2("is_enable")
  private boolean isEnable;

  @b_2("popup_type")
  private String popupStyle;

  @b_2("position_type")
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
