package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import m7.b_2;

public final class HideSearchResult {

  @b_2("search_result")
  private Object result;

  @b_2("type")
  private String type;

  @b_2("value")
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
