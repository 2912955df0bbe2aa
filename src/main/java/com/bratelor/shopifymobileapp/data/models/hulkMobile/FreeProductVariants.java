/*
 * A variant of a free product, with an id and title from JSON plus two local flags tracking
 * whether it is checked and whether it is already in the cart.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class FreeProductVariants {

  @SerializedName("id")
  private String id;
  private boolean isChecked;
  private boolean isInCart;

  @SerializedName("title")
  private String title;

  public final String getId() {
    return this.id;
  }

  public final String getTitle() {
    return this.title;
  }

  public final boolean isChecked() {
    return this.isChecked;
  }

  public final boolean isInCart() {
    return this.isInCart;
  }

  public final void setChecked(boolean isChecked) {
    this.isChecked = isChecked;
  }

  public final void setId(String id) {
    this.id = id;
  }

  public final void setInCart(boolean isInCart) {
    this.isInCart = isInCart;
  }

  public final void setTitle(String title) {
    this.title = title;
  }
}
