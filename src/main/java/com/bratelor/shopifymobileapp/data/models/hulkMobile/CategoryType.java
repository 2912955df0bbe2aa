/*
 * Enum for the two category kinds, with Gson names that map JSON strings onto its constants.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum CategoryType {

  @SerializedName("sub_collections")
  SubCollections,

  @SerializedName("link")
  Link;
  /**
   * Read-only list of both constants in declaration order. It is built once from values(), and
   * getEntries returns it without copying.
   */
  private static final EnumEntries<CategoryType> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<CategoryType> getEntries() {
    return $ENTRIES;
  }
}
