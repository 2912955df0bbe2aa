/*
 * Wraps the form-builder integration settings, decoded from "form_builder" into an IntegrationApp
 * that is null when the key is absent.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class DataCollectionApps {

  @SerializedName("form_builder")
  private IntegrationApp formBuilder;

  public final IntegrationApp getFormBuilder() {
    return this.formBuilder;
  }
}
