/*
 * Read-only rule holding a type string and two Object values, search_result and value. Gson fills
 * those two with generic maps, lists or primitives, so callers must check their runtime type.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class HideSearchResult {

  @SerializedName("search_result")
  private Object result;

  @SerializedName("type")
  private String type;

  @SerializedName("value")
  private Object value;

  public final Object getResult() {
    return this.result;
  }

  public final String getType() {
    return this.type;
  }

  public final Object getValue() {
    return this.value;
  }
}
