package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.util.ArrayList;

import m7.b_2;

public final class FreeGiftMotivator {

  @b_2("free_gift_motivator")
  private ArrayList<FreeProductMotivator> freeGiftMotivator;

  @b_2("image_settings")
  private MotivatorImageSettings imageSettings;

  public final ArrayList<FreeProductMotivator> getFreeGiftMotivator() {
    return this.freeGiftMotivator;
  }

  public final MotivatorImageSettings getImageSettings() {
    return this.imageSettings;
  }
}
