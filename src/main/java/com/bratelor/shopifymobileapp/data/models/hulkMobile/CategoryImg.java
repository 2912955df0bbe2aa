package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.io.Serializable;

import m7.b_2;

public final class CategoryImg implements Serializable {

  @b_2("height")
  private String height;

  @b_2("name")
  private String name;

  @b_2("src")
  private String src;

  @b_2("width")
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
