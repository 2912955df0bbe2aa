package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import m7.b_2;

public final class AppUpSellCrossSell {

  @b_2("image_src")
  private String image;

  @b_2("product_id")
  private String productId;

  @b_2("relation_products")
  private String relationProducts;

  @b_2("title")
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
