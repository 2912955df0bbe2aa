/*
 * Holds the Android version number read from the "android" key.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class AppVersion {

  /**
   * Boxed Double, so it stays null when the key is missing. Unboxing it without a null check
   * throws NullPointerException.
   */
  @SerializedName("android")
  private Double android;

  public final Double getAndroid() {
    return this.android;
  }

  public final void setAndroid(Double android) {
    this.android = android;
  }
}
