/*
 * Typography settings split into body, headings and sub-headings, each decoded by Gson into the
 * same AppTypographyContent type. A getter returns null for any section the JSON leaves out.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class AppTypography {

  @SerializedName("body")
  private AppTypographyContent body;

  @SerializedName("headings")
  private AppTypographyContent headings;

  @SerializedName("sub_headings")
  private AppTypographyContent subHeadings;

  public final AppTypographyContent getBody() {
    return this.body;
  }

  public final AppTypographyContent getHeadings() {
    return this.headings;
  }

  public final AppTypographyContent getSubHeadings() {
    return this.subHeadings;
  }
}
