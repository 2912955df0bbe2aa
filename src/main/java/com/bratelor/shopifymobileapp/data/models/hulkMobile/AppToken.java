package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import m7.b_2;

public final class AppToken {

  @b_2("api_token")
  private String apiToken;

  @b_2("message")
  private String message;

  public final String getApiToken() {
    return this.apiToken;
  }

  public final String getMessage() {
    return this.message;
  }
}
