package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.util.ArrayList;

import m7.b_2;

public final class AppSizeLink {

  @b_2("size_link")
  private ArrayList<SizeLink> sizeLink;

  public final ArrayList<SizeLink> getSizeLink() {
    return this.sizeLink;
  }

  public final void setSizeLink(ArrayList<SizeLink> sizeLink) {
    this.sizeLink = sizeLink;
  }
}
