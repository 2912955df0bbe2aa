package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import ha.a_2;

import m7.b_2;

public enum CategoryType {

  @b_2("sub_collections")
  SubCollections,

  @b_2("link")
  Link;
  private static final a_2<CategoryType> $ENTRIES = ha.b_2.a(values());

  public static a_2<CategoryType> getEntries() {
    return $ENTRIES;
  }
}
