/*
 * Image descriptor with name, source and size strings plus an int type code, all mutable.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class GeneralImg {

  /**
   * Sizes are Strings, as in CategoryImg, so parse them before any arithmetic.
   */
  @SerializedName("height")
  private String height;

  @SerializedName("name")
  private String name;

  @SerializedName("src")
  private String src;

  @SerializedName("width")
  private String width;

  /**
   * Initialized to -1, and Gson builds instances through the default constructor. The -1 therefore
   * remains when the JSON lacks type or sets it to null, and callers can test for -1 to see that
   * no type was given.
   */
  @SerializedName("type")
  private int type = -1;

  public final String getHeight() {
    return this.height;
  }

  public final String getName() {
    return this.name;
  }

  public final String getSrc() {
    return this.src;
  }

  public final int getType() {
    return this.type;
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

  public final void setType(int type) {
    this.type = type;
  }

  public final void setWidth(String width) {
    this.width = width;
  }
}
