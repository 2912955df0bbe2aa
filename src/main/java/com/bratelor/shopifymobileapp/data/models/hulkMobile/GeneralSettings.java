/*
 * Envelope whose only field wraps the settings object found under the JSON key "items"; the field
 * name is singular, though the key is plural.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class GeneralSettings {

  @SerializedName("items")
  private GeneralSettingsItem item;

  public final GeneralSettingsItem getItem() {
    return this.item;
  }

  public final void setItem(GeneralSettingsItem item) {
    this.item = item;
  }
}
