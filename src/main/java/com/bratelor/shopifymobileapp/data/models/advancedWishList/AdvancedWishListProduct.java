/*
 * Gson-mapped wishlist product entry: ids, handle, title, vendor, image, price, description, stock
 * data and variant options. The counts and status are boxed Integers that stay null when absent,
 * while inStock is a primitive that falls back to false. Only variantOptions carries a default
 * value.
 */
package com.bratelor.shopifymobileapp.data.models.advancedWishList;

import com.google.gson.annotations.SerializedName;

public final class AdvancedWishListProduct {

    @SerializedName("added_on")
    private String addedOn;

    /**
     * Boxed, so unboxing a missing value, for example into an int, throws NullPointerException.
     */
    @SerializedName("guest_wishlist_counts")
    private Integer guestWishListCounts;

    @SerializedName("handle")
    private String handle;

    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private String image;

    /**
     * A missing "in_stock" reads as false, which can't be told apart from an explicit false.
     */
    @SerializedName("in_stock")
    private boolean inStock;

    /**
     * Price stays text: a JSON 12.5 arrives as "12.5", with no currency handling or rounding
     * applied.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("product_id")
    private String productId;

    @SerializedName("short_description")
    private String shortDescription;

    /**
     * An Integer here, while AdvancedWishListProductModel holds a boolean under the same "status"
     * key, so the two are not interchangeable.
     */
    @SerializedName("status")
    private Integer status;

    @SerializedName("title")
    private String title;
    /**
     * Boxed like the count above; null means the key was absent or explicitly null.
     */
    @SerializedName("total_inventory")
    private Integer totalInventory;
    @SerializedName("variant_id")
    private String variantId;

    @SerializedName("vendor")
    private String vendor;

    /**
     * Starts as "-" because Gson builds the object through its no-argument constructor, so the
     * initializer runs. If the key is absent, "-" remains. An explicit JSON null overwrites it
     * with null, and any string replaces it. Serializing an untouched instance writes "-".
     */
    @SerializedName("variant_options")
    private String variantOptions = "-";

    public String getAddedOn() {
        return addedOn;
    }

    public void setAddedOn(String addedOn) {
        this.addedOn = addedOn;
    }

    public Integer getGuestWishListCounts() {
        return guestWishListCounts;
    }

    public void setGuestWishListCounts(Integer guestWishListCounts) {
        this.guestWishListCounts = guestWishListCounts;
    }

    public String getHandle() {
        return handle;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean getInStock() {
        return inStock;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getTotalInventory() {
        return totalInventory;
    }

    public void setTotalInventory(Integer totalInventory) {
        this.totalInventory = totalInventory;
    }

    public String getVariantId() {
        return variantId;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId;
    }

    public String getVariantOptions() {
        return variantOptions;
    }

    public void setVariantOptions(String variantOptions) {
        this.variantOptions = variantOptions;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }
}
