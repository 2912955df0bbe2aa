package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import m7.b_2;

public final class AppVersion {

  @b_2("android")
  private Double android;

  public final Double getAndroid() {
    return this.android;
  }

  public final void setAndroid(Double android) {
    this.android = android;
  }
}
