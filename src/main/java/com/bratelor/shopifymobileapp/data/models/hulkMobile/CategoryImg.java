/*
 * Serializable image descriptor with name, source and size strings, all mutable through setters.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Implements Serializable so instances can go through Java object serialization; every field is a
 * String, which is itself serializable.
 */
public final class CategoryImg implements Serializable {

  /**
   * Height and width are Strings, not numbers, so callers must parse them before doing arithmetic.
   * Gson reads a JSON number here as its text.
   */
  @SerializedName("height")
  private String height;

  @SerializedName("name")
  private String name;

  @SerializedName("src")
  private String src;

  @SerializedName("width")
  private String width;

  public final String getHeight() {
    return this.height;
  }

  public final String getName() {
    return this.name;
  }

  public final String getSrc() {
    return this.src;
  }

  public final String getWidth() {
    return this.width;
  }

  public final void setHeight(String height) {
    this.height = height;
  }

  public final void setName(String name) {
    this.name = name;
  }

  public final void setSrc(String src) {
    this.src = src;
  }

  public final void setWidth(String width) {
    this.width = width;
  }
}
