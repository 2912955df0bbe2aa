/*
 * One free-gift offer rule: the main product, the list of free products, choice bounds, a minimum
 * amount, an offer type string, an auto-add flag and an add-to-cart string. Gson fills it from
 * JSON, and every field has a setter, so callers can adjust an offer after loading.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class FreeProductMotivator {

  /**
   * Primitive boolean, so a missing or null auto_add decodes to false.
   */
  @SerializedName("auto_add")
  private boolean autoAdd;

  @SerializedName("free_products")
  private ArrayList<FreeProductFree> freeProducts;

  /**
   * Held as a String, not a boolean or a list, so callers decide how to read its text.
   */
  @SerializedName("free_products_add_to_cart")
  private String freeProductsAddToCart;

  @SerializedName("main_product")
  private FreeProductMain mainProduct;

  /**
   * Primitive int: a missing key yields 0 for both maximumChoice and minimumChoice, so an explicit
   * 0 cannot be told apart from an absent bound.
   */
  @SerializedName("maximum_choice")
  private int maximumChoice;

  /**
   * Primitive double, 0.0 when the key is missing. A JSON number such as 50 or 49.99 is read
   * directly, and Gson also accepts a quoted numeric string such as "50".
   */
  @SerializedName("minimum_amount")
  private double minimumAmount;

  @SerializedName("minimum_choice")
  private int minimumChoice;

  /**
   * Free-form String: no enum limits the values this field may hold.
   */
  @SerializedName("offer_type")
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
