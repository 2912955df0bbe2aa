/*
 * Mutable Gson model for one up-sell or cross-sell entry. It holds an image source, a product id,
 * related products and a title, all strings with matching getters and setters.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class AppUpSellCrossSell {

  @SerializedName("image_src")
  private String image;

  @SerializedName("product_id")
  private String productId;

  /**
   * Held as a single String rather than a list, so a caller that wants several related products
   * must split or parse this value itself.
   */
  @SerializedName("relation_products")
  private String relationProducts;

  @SerializedName("title")
  private String title;

  public final String getImage() {
    return this.image;
  }

  public final String getProductId() {
    return this.productId;
  }

  public final String getRelationProducts() {
    return this.relationProducts;
  }

  public final String getTitle() {
    return this.title;
  }

  public final void setImage(String image) {
    this.image = image;
  }

  public final void setProductId(String productId) {
    this.productId = productId;
  }

  public final void setRelationProducts(String relationProducts) {
    this.relationProducts = relationProducts;
  }

  public final void setTitle(String title) {
    this.title = title;
  }
}
