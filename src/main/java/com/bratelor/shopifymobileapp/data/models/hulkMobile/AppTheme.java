package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.util.ArrayList;

import m7.b_2;

public final class AppTheme {

  @b_2("bottom_menu")
  private AppBottomMenu bottomMenu;

  @b_2("button")
  private AppButton button;

  @b_2("categories")
  private Categories categories;

  @b_2("colors")
  private Object colors;

  @b_2("header")
  private AppHeader header;

  @b_2("index")
  private Object index;

  @b_2("side_menu")
  private AppSideMenu sideMenu;

  @b_2("social_media")
  private ArrayList<SocialMediaSetting> socialMedia;

  @b_2("typography")
  private AppTypography typography;

  public final AppBottomMenu getBottomMenu() {
    return this.bottomMenu;
  }

  public final AppButton getButton() {
    return this.button;
  }

  public final Categories getCategories() {
    return this.categories;
  }

  public final Object getColors() {
    return this.colors;
  }

  public final AppHeader getHeader() {
    return this.header;
  }

  public final Object getIndex() {
    return this.index;
  }

  public final AppSideMenu getSideMenu() {
    return this.sideMenu;
  }

  public final ArrayList<SocialMediaSetting> getSocialMedia() {
    return this.socialMedia;
  }

  public final AppTypography getTypography() {
    return this.typography;
  }
}
