/*
 * Top-level theme model decoded by Gson. It groups the bottom menu, button, categories, header,
 * side menu, social media and typography sections into typed objects. It has only getters, so it
 * is filled once from JSON and then only read; any section missing from the JSON comes back as
 * null.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class AppTheme {

  @SerializedName("bottom_menu")
  private AppBottomMenu bottomMenu;

  @SerializedName("button")
  private AppButton button;

  @SerializedName("categories")
  private Categories categories;

  /**
   * Typed as Object, so Gson builds a generic structure here: a map for a JSON object, a list for
   * an array. Callers must inspect or cast it before use.
   */
  @SerializedName("colors")
  private Object colors;

  @SerializedName("header")
  private AppHeader header;

  /**
   * Also Object, so it has the same rule as colors: its runtime type follows the JSON shape.
   */
  @SerializedName("index")
  private Object index;

  @SerializedName("side_menu")
  private AppSideMenu sideMenu;

  @SerializedName("social_media")
  private ArrayList<SocialMediaSetting> socialMedia;

  @SerializedName("typography")
  private AppTypography typography;

  public final AppBottomMenu getBottomMenu() {
    return this.bottomMenu;
  }

  public final AppButton getButton() {
    return this.button;
  }

  public final Categories getCategories() {
    return this.categories;
  }

  public final Object getColors() {
    return this.colors;
  }

  public final AppHeader getHeader() {
    return this.header;
  }

  public final Object getIndex() {
    return this.index;
  }

  public final AppSideMenu getSideMenu() {
    return this.sideMenu;
  }

  public final ArrayList<SocialMediaSetting> getSocialMedia() {
    return this.socialMedia;
  }

  public final AppTypography getTypography() {
    return this.typography;
  }
}
