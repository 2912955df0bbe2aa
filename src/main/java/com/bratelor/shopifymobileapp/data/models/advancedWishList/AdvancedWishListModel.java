/*
 * Gson-mapped wishlist record: identifiers, a name, a product count, flags for default, sharing
 * and subscription, subscription details, and one local selection flag. It implements
 * Serializable, so it can also pass through Java object serialization, which writes every field
 * listed here.
 */
package com.bratelor.shopifymobileapp.data.models.advancedWishList;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class AdvancedWishListModel implements Serializable {

    /**
     * A primitive boolean, so a missing key reads as false rather than null.
     */
    @SerializedName("can_share_wishlist")
    private boolean canShareWishList;

    @SerializedName("customer_id")
    private String customerId;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("shop_id")
    private String shopId;

    /**
     * The count is kept as a String. A JSON 3 arrives as "3", because Gson reads a number into a
     * String field as its text.
     */
    @SerializedName("total_products")
    private String totalProducts;

    @SerializedName("unique_identifier")
    private String uniqueIdentifier;

    /**
     * Gson maps by the annotation, so the "is" prefix on the field never reaches the JSON. The
     * accessors are isDefault and setDefault.
     */
    @SerializedName("is_default")
    private boolean isDefault;

    @SerializedName("is_subscribed")
    private boolean isSubscribed;

    /**
     * The timestamp text stays as delivered; nothing here parses it.
     */
    @SerializedName("subscribed_on")
    private String subscribedOn;

    @SerializedName("subscribed_email")
    private String subscribedEmail;

    /**
     * It has no annotation and is not transient, so Gson still reads and writes it under the name
     * "isSelected" with default naming. It is false when absent.
     */
    private boolean isSelected;

    public boolean getCanShareWishList() {
        return canShareWishList;
    }

    public void setCanShareWishList(boolean canShareWishList) {
        this.canShareWishList = canShareWishList;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }

    public void setSubscribed(boolean subscribed) {
        isSubscribed = subscribed;
    }

    public String getSubscribedEmail() {
        return subscribedEmail;
    }

    public void setSubscribedEmail(String subscribedEmail) {
        this.subscribedEmail = subscribedEmail;
    }

    public String getSubscribedOn() {
        return subscribedOn;
    }

    public void setSubscribedOn(String subscribedOn) {
        this.subscribedOn = subscribedOn;
    }

    public String getTotalProducts() {
        return totalProducts;
    }

    public void setTotalProducts(String totalProducts) {
        this.totalProducts = totalProducts;
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }


}
