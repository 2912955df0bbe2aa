package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import m7.b_2;

public final class AppTypography {

  @b_2("body")
  private AppTypographyContent body;

  @b_2("headings")
  private AppTypographyContent headings;

  @b_2("sub_headings")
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
