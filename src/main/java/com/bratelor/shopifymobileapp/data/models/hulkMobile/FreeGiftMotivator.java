/*
 * Top-level free-gift model: a list of FreeProductMotivator offers from "free_gift_motivator" plus
 * one shared MotivatorImageSettings object. It has no setters, so it is read-only after Gson fills
 * it.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class FreeGiftMotivator {

  @SerializedName("free_gift_motivator")
  private ArrayList<FreeProductMotivator> freeGiftMotivator;

  @SerializedName("image_settings")
  private MotivatorImageSettings imageSettings;

  public final ArrayList<FreeProductMotivator> getFreeGiftMotivator() {
    return this.freeGiftMotivator;
  }

  public final MotivatorImageSettings getImageSettings() {
    return this.imageSettings;
  }
}
