package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.util.ArrayList;

import m7.b_2;

public final class Categories {

  @b_2("collections")
  private ArrayList<CategoryCollection> collections;

  @b_2("customise_sections")
  private ArrayList<AppSection> customSections;

  @b_2("layout")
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
