package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import m7.b_2;

public final class DataCollectionApps {

  @b_2("form_builder")
  private IntegrationApp formBuilder;

  public final IntegrationApp getFormBuilder() {
    return this.formBuilder;
  }
}
