/*
 * Gson model that holds the list found under the JSON key "size_link". The setter replaces the
 * whole list reference, and the getter returns that same list as stored.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class AppSizeLink {

  @SerializedName("size_link")
  private ArrayList<SizeLink> sizeLink;

  public final ArrayList<SizeLink> getSizeLink() {
    return this.sizeLink;
  }

  public final void setSizeLink(ArrayList<SizeLink> sizeLink) {
    this.sizeLink = sizeLink;
  }
}
