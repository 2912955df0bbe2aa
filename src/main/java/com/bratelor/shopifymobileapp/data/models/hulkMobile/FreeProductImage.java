package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import m7.b_2;

public final class FreeProductImage {

  @b_2("id")
  private String id;

  @b_2("originalSrc")
  private String originalSrc;

  public final String getId() {
    return this.id;
  }

  public final String getOriginalSrc() {
    return this.originalSrc;
  }

  public final void setId(String id) {
    this.id = id;
  }

  public final void setOriginalSrc(String originalSrc) {
    this.originalSrc = originalSrc;
  }
}
