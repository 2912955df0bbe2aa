/*
 * One selectable gift inside a FreeGiftMotivator's list. It holds product and variant ids, image
 * source, handle and titles, plus three independent state flags: in cart, checked and dummy. All
 * fields start null or false, and the class enforces no relation between them.
 */
package com.bratelor.shopifymobileapp.repository.models.local;

public final class FreeGifts {
    private String productId;
    private String variantId;
    private String originalSrc;
    private String handle;
    private String productTitle;
    private String variantTitle;
    /**
     * The flags are not linked. Setting isChecked does not change isInCart, and a dummy entry can
     * carry either value.
     */
    private boolean isInCart;
    private boolean isChecked;
    /**
     * Defaults to false. Its accessors follow the isX and setX pattern used by the other two
     * flags.
     */
    private boolean isDummy;

    public final boolean isDummy() {
        return isDummy;
    }

    public final void setDummy(boolean dummy) {
        isDummy = dummy;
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

    public final boolean isInCart() {
        return isInCart;
    }

    public final void setInCart(boolean inCart) {
        isInCart = inCart;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    public final void setChecked(boolean checked) {
        isChecked = checked;
    }
}
