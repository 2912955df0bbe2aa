package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import m7.b_2;

public final class GeneralSettings {

  @b_2("items")
  private GeneralSettingsItem item;

  public final GeneralSettingsItem getItem() {
    return this.item;
  }

  public final void setItem(GeneralSettingsItem item) {
    this.item = item;
  }
}
