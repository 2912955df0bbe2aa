/*
 * Category screen model holding the collections list, the custom sections and a layout string,
 * decoded by Gson from "collections", "customise_sections" and "layout".
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class Categories {

  @SerializedName("collections")
  private ArrayList<CategoryCollection> collections;

  /**
   * Has no setter, unlike collections and layout, so only deserialization fills it. The JSON key
   * is spelled "customise", while the field is customSections.
   */
  @SerializedName("customise_sections")
  private ArrayList<AppSection> customSections;

  @SerializedName("layout")
  private String layout;

  public final ArrayList<CategoryCollection> getCollections() {
    return this.collections;
  }

  public final ArrayList<AppSection> getCustomSections() {
    return this.customSections;
  }

  public final String getLayout() {
    return this.layout;
  }

  public final void setCollections(ArrayList<CategoryCollection> collections) {
    this.collections = collections;
  }

  public final void setLayout(String layout) {
    this.layout = layout;
  }
}
