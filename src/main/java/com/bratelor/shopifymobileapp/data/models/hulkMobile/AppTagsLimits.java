/*
 * Read-only Gson model for tag limits: two quantity bounds and the list of selected tags. It has
 * no setters, so its values come only from deserialization.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class AppTagsLimits {

  /**
   * Both bounds are Strings, so a caller needing a number must parse them. Each is null when its
   * key is absent.
   */
  @SerializedName("maximum_tag_quantity")
  private String maximumQuantity;

  @SerializedName("minimum_tag_quantity")
  private String minimumQuantity;

  @SerializedName("selected_tags")
  private ArrayList<String> tags;

  public final String getMaximumQuantity() {
    return this.maximumQuantity;
  }

  public final String getMinimumQuantity() {
    return this.minimumQuantity;
  }

  public final ArrayList<String> getTags() {
    return this.tags;
  }
}
