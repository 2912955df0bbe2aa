package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.util.ArrayList;

import m7.b_2;

public final class AppTagsLimits {

  @b_2("maximum_tag_quantity")
  private String maximumQuantity;

  @b_2("minimum_tag_quantity")
  private String minimumQuantity;

  @b_2("selected_tags")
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
