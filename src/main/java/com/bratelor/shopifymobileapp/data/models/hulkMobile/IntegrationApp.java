/*
 * Shared settings holder for third-party integrations: many optional string keys, ids and domains
 * plus an enabled status flag, all decoded by Gson. Each integration's JSON fills only the keys it
 * sends, and the rest stay null. Only status has a setter, so the string values change only when
 * the object is decoded again.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class IntegrationApp {

  @SerializedName("api_key")
  private String apiKey;

  @SerializedName("api_key_private")
  private String apiKeyPrivate;

  @SerializedName("api_key_public")
  private String apiKeyPublic;

  @SerializedName("api_token")
  private String apiToken;

  @SerializedName("bc")
  private String bc;

  @SerializedName("key")
  private String key;

  @SerializedName("list_id")
  private String listId;

  /**
   * The field name differs from its JSON key, android_css; getLogBaseCSS returns that key's value.
   */
  @SerializedName("android_css")
  private String logBaseCSS;

  @SerializedName("page_id")
  private String pageId;

  @SerializedName("private_key")
  private String privateKey;

  @SerializedName("public_key")
  private String publicKey;

  @SerializedName("secret_key")
  private String secretKey;

  @SerializedName("segment_id")
  private String segmentId;

  @SerializedName("shop_domain")
  private String shopDomain;

  /**
   * Primitive boolean, false when status is missing or null, so an integration reads as off unless
   * its JSON sets status to true.
   */
  @SerializedName("status")
  private boolean status;

  @SerializedName("store_hash")
  private String storeHash;

  /**
   * Kept as a String rather than a number, so the account number's text is not reformatted.
   */
  @SerializedName("whatsapp_account_number")
  private String whatsAppNumber;

  public final String getApiKey() {
    return this.apiKey;
  }

  public final String getApiKeyPrivate() {
    return this.apiKeyPrivate;
  }

  public final String getApiKeyPublic() {
    return this.apiKeyPublic;
  }

  public final String getApiToken() {
    return this.apiToken;
  }

  public final String getBc() {
    return this.bc;
  }

  public final String getKey() {
    return this.key;
  }

  public final String getListId() {
    return this.listId;
  }

  public final String getLogBaseCSS() {
    return this.logBaseCSS;
  }

  public final String getPageId() {
    return this.pageId;
  }

  public final String getPrivateKey() {
    return this.privateKey;
  }

  public final String getPublicKey() {
    return this.publicKey;
  }

  public final String getSecretKey() {
    return this.secretKey;
  }

  public final String getSegmentId() {
    return this.segmentId;
  }

  public final String getShopDomain() {
    return this.shopDomain;
  }

  public final boolean getStatus() {
    return this.status;
  }

  public final String getStoreHash() {
    return this.storeHash;
  }

  public final String getWhatsAppNumber() {
    return this.whatsAppNumber;
  }

  public final void setStatus(boolean status) {
    this.status = status;
  }
}
