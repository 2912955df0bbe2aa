package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.util.ArrayList;

import m7.b_2;

public final class FreeProductMotivator {

  @b_2("auto_add")
  private boolean autoAdd;

  @b_2("free_products")
  private ArrayList<FreeProductFree> freeProducts;

  @b_2("free_products_add_to_cart")
  private String freeProductsAddToCart;

  @b_2("main_product")
  private FreeProductMain mainProduct;

  @b_2("maximum_choice")
  private int maximumChoice;

  @b_2("minimum_amount")
  private double minimumAmount;

  @b_2("minimum_choice")
  private int minimumChoice;

  @b_2("offer_type")
  private String offerType;

  public final boolean getAutoAdd() {
    return this.autoAdd;
  }

  public final ArrayList<FreeProductFree> getFreeProducts() {
    return this.freeProducts;
  }

  public final String getFreeProductsAddToCart() {
    return this.freeProductsAddToCart;
  }

  public final FreeProductMain getMainProduct() {
    return this.mainProduct;
  }

  public final int getMaximumChoice() {
    return this.maximumChoice;
  }

  public final double getMinimumAmount() {
    return this.minimumAmount;
  }

  public final int getMinimumChoice() {
    return this.minimumChoice;
  }

  public final String getOfferType() {
    return this.offerType;
  }

  public final void setAutoAdd(boolean autoAdd) {
    this.autoAdd = autoAdd;
  }

  public final void setFreeProducts(ArrayList<FreeProductFree> freeProducts) {
    this.freeProducts = freeProducts;
  }

  public final void setFreeProductsAddToCart(String freeProductsAddToCart) {
    this.freeProductsAddToCart = freeProductsAddToCart;
  }

  public final void setMainProduct(FreeProductMain mainProduct) {
    this.mainProduct = mainProduct;
  }

  public final void setMaximumChoice(int maximumChoice) {
    this.maximumChoice = maximumChoice;
  }

  public final void setMinimumAmount(double minimumAmount) {
    this.minimumAmount = minimumAmount;
  }

  public final void setMinimumChoice(int minimumChoice) {
    this.minimumChoice = minimumChoice;
  }

  public final void setOfferType(String offerType) {
    this.offerType = offerType;
  }
}
