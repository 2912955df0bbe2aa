/*
 * One product that an offer can give away for free, with a handle, an id, a title, an image object
 * and its list of variants. It is decoded by Gson and editable through setters.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class FreeProductFree {

  @SerializedName("handle")
  private String handle;

  @SerializedName("id")
  private String id;

  /**
   * Nested object, not a plain URL string: the source sits inside FreeProductImage under
   * originalSrc.
   */
  @SerializedName("image")
  private FreeProductImage image;

  @SerializedName("title")
  private String title;

  /**
   * Each FreeProductVariants entry also carries checked and in-cart flags that have no JSON key
   * annotation. This list is therefore where per-variant selection state lives after loading.
   */
  @SerializedName("variants")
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
