package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.util.ArrayList;

import m7.b_2;

public final class FreeProductFree {

  @b_2("handle")
  private String handle;

  @b_2("id")
  private String id;

  @b_2("image")
  private FreeProductImage image;

  @b_2("title")
  private String title;

  @b_2("variants")
  private ArrayList<FreeProductVariants> variants;

  public final String getHandle() {
    return this.handle;
  }

  public final String getId() {
    return this.id;
  }

  public final FreeProductImage getImage() {
    return this.image;
  }

  public final String getTitle() {
    return this.title;
  }

  public final ArrayList<FreeProductVariants> getVariants() {
    return this.variants;
  }

  public final void setHandle(String handle) {
    this.handle = handle;
  }

  public final void setId(String id) {
    this.id = id;
  }

  public final void setImage(FreeProductImage image) {
    this.image = image;
  }

  public final void setTitle(String title) {
    this.title = title;
  }

  public final void setVariants(ArrayList<FreeProductVariants> variants) {
    this.variants = variants;
  }
}
