/*
 * Response model for a token request. It holds the API token string and a message, each null when
 * its key is absent.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class AppToken {

  @SerializedName("api_token")
  private String apiToken;

  @SerializedName("message")
  private String message;

  public final String getApiToken() {
    return this.apiToken;
  }

  public final String getMessage() {
    return this.message;
  }
}
