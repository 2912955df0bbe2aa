/*
 * Store collection model holding a handle, an id, an image string, a product list, a title and a
 * type, all mutable through setters.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Shares its simple name with java.util.Collection, so a source file importing both must fully
 * qualify one of them.
 */
public final class Collection {

  @SerializedName("handle")
  private String handle;

  @SerializedName("id")
  private String id;

  @SerializedName("image")
  private String image;

  /**
   * Gson fills this with a new ArrayList of Product items. The setter stores the given list
   * reference, so later changes to that list show through getProducts.
   */
  @SerializedName("products")
  private ArrayList<Product> products;

  @SerializedName("title")
  private String title;

  @SerializedName("type")
  private String type;

  public final String getHandle() {
    return this.handle;
  }

  public final String getId() {
    return this.id;
  }

  public final String getImage() {
    return this.image;
  }

  public final ArrayList<Product> getProducts() {
    return this.products;
  }

  public final String getTitle() {
    return this.title;
  }

  public final String getType() {
    return this.type;
  }

  public final void setHandle(String handle) {
    this.handle = handle;
  }

  public final void setId(String id) {
    this.id = id;
  }

  public final void setImage(String image) {
    this.image = image;
  }

  public final void setProducts(ArrayList<Product> products) {
    this.products = products;
  }

  public final void setTitle(String title) {
    this.title = title;
  }

  public final void setType(String type) {
    this.type = type;
  }
}
