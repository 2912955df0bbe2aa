/*
 * Plain in-memory description of a free-gift offer: an offer type, a minimum amount, one product
 * and variant with image, handle and titles, and a list of selectable FreeGifts bounded by a
 * minimum and maximum choice count. The class has no annotations or logic. Unset fields stay null,
 * 0 or false, and each setter replaces the stored value as is.
 */
package com.bratelor.shopifymobileapp.repository.models.local;

import java.util.ArrayList;

public final class FreeGiftMotivator {
    private String offerType;
    /**
     * Kept as a String, not a flag or count, and stored exactly as supplied.
     */
    private String freeProductsAddToCart;
    /**
     * Null until set. The getter returns the stored list itself, so adding to or removing from it
     * through the getter changes this object.
     */
    private ArrayList<FreeGifts> freeGifts;

    /**
     * Defaults to 0.0 when never set. It is a double, so totals compared against it use binary
     * floating point.
     */
    private double minimumAmount;
    private String productId;
    private String variantId;
    private String originalSrc;
    private String handle;
    private String productTitle;
    private String variantTitle;
    /**
     * Nothing here checks minimumChoice against maximumChoice or against the size of freeGifts. A
     * value of 3 for the minimum and 1 for the maximum is stored without complaint.
     */
    private int minimumChoice;
    private int maximumChoice;
    /**
     * False unless set. The accessor is getAutoAdd rather than isAutoAdd.
     */
    private boolean autoAdd;

    public final String getOfferType() {
        return offerType;
    }

    public final void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public final String getFreeProductsAddToCart() {
        return freeProductsAddToCart;
    }

    public final void setFreeProductsAddToCart(String freeProductsAddToCart) {
        this.freeProductsAddToCart = freeProductsAddToCart;
    }

    public final ArrayList<FreeGifts> getFreeGifts() {
        return freeGifts;
    }

    public final void setFreeGifts(ArrayList<FreeGifts> freeGifts) {
        this.freeGifts = freeGifts;
    }

    public final double getMinimumAmount() {
        return minimumAmount;
    }

    public final void setMinimumAmount(double minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public final String getProductId() {
        return productId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final String getVariantId() {
        return variantId;
    }

    public final void setVariantId(String variantId) {
        this.variantId = variantId;
    }

    public final String getOriginalSrc() {
        return originalSrc;
    }

    public final void setOriginalSrc(String originalSrc) {
        this.originalSrc = originalSrc;
    }

    public final String getHandle() {
        return handle;
    }

    public final void setHandle(String handle) {
        this.handle = handle;
    }

    public final String getProductTitle() {
        return productTitle;
    }

    public final void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public final String getVariantTitle() {
        return variantTitle;
    }

    public final void setVariantTitle(String variantTitle) {
        this.variantTitle = variantTitle;
    }

    public final int getMinimumChoice() {
        return minimumChoice;
    }

    public final void setMinimumChoice(int minimumChoice) {
        this.minimumChoice = minimumChoice;
    }

    public final int getMaximumChoice() {
        return maximumChoice;
    }

    public final void setMaximumChoice(int maximumChoice) {
        this.maximumChoice = maximumChoice;
    }

    public final boolean getAutoAdd() {
        return autoAdd;
    }

    public final void setAutoAdd(boolean autoAdd) {
        this.autoAdd = autoAdd;
    }
}
