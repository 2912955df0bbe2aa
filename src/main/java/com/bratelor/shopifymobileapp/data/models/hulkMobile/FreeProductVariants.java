package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import m7.b_2;

public final class FreeProductVariants {

  @b_2("id")
  private String id;
  private boolean isChecked;
  private boolean isInCart;

  @b_2("title")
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
