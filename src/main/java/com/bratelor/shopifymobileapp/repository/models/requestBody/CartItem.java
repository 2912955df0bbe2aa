/*
 * Gson model of one cart line. It holds ids and a line key, several price forms, a quantity,
 * free-form properties and attributes, a list of DiscountItem entries, product and variant titles,
 * and two flag fields. Every scalar is kept as a String holding the JSON value's text. A key
 * missing from the JSON leaves its field null, and the class computes nothing from its values.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

public final class CartItem {
    /**
     * The line id, product_id and variant_id are separate fields, and nothing here checks that
     * they agree with each other.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("product_id")
    private String productId;

    /**
     * The price fields are independent copies of the JSON. Nothing derives one from another: with
     * final_price "1500" and quantity "2", final_line_price holds whatever the JSON sent, not a
     * computed "3000".
     */
    @SerializedName("final_price")
    private String finalPrice;

    @SerializedName("original_price")
    private String originalPrice;

    @SerializedName("original_line_price")
    private String originalLinePrice;

    @SerializedName("discounted_price")
    private String discountedPrice;

    @SerializedName("final_line_price")
    private String finalLinePrice;

    @SerializedName("line_price")
    private String linePrice;

    /**
     * Stored as an opaque string, copied from the JSON without change.
     */
    @SerializedName("key")
    private String key;

    /**
     * Held as the JSON literal's text. A quantity of 2 becomes "2", but 2.0 becomes "2.0", which
     * Integer.parseInt rejects, so callers must parse with care.
     */
    @SerializedName("quantity")
    private String quantity;

    /**
     * Filled by Gson's object adapter. Strings stay String, numbers become Double, booleans become
     * Boolean and nested objects become LinkedTreeMap, so {"size":10} gives 10.0.
     */
    @SerializedName("properties")
    private HashMap<String, Object> properties;

    @SerializedName("variant_id")
    private String variantId;

    @SerializedName("total_discount")
    private String totalDiscount;

    /**
     * Gson builds this list from a JSON array of objects. An empty array gives an empty list,
     * while a missing key leaves the field null, so callers must handle both cases.
     */
    @SerializedName("discounts")
    private ArrayList<DiscountItem> discounts;

    /**
     * Same untyped map handling as properties, read from the attributes key.
     */
    @SerializedName("attributes")
    private HashMap<String, Object> attributes;

    @SerializedName("price")
    private String price;

    @SerializedName("product_title")
    private String productTitle;

    @SerializedName("variant_title")
    private String variantTitle;

    /**
     * A JSON true arrives as the string "true". The same applies to gift_card below.
     */
    @SerializedName("product_has_only_default_variant")
    private String productHasOnlyDefaultVariant;

    @SerializedName("gift_card")
    private String giftCard;

    /**
     * The title is kept alongside product_title and variant_title, and the three are not combined
     * or checked against each other.
     */
    @SerializedName("title")
    private String title;

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getProductId() {
        return productId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final String getFinalPrice() {
        return finalPrice;
    }

    public final void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public final String getOriginalPrice() {
        return originalPrice;
    }

    public final void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public final String getOriginalLinePrice() {
        return originalLinePrice;
    }

    public final void setOriginalLinePrice(String originalLinePrice) {
        this.originalLinePrice = originalLinePrice;
    }

    public final String getDiscountedPrice() {
        return discountedPrice;
    }

    public final void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public final String getFinalLinePrice() {
        return finalLinePrice;
    }

    public final void setFinalLinePrice(String finalLinePrice) {
        this.finalLinePrice = finalLinePrice;
    }

    public final String getLinePrice() {
        return linePrice;
    }

    public final void setLinePrice(String linePrice) {
        this.linePrice = linePrice;
    }

    public final String getKey() {
        return key;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final String getQuantity() {
        return quantity;
    }

    public final void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public final HashMap<String, Object> getProperties() {
        return properties;
    }

    public final void setProperties(HashMap<String, Object> properties) {
        this.properties = properties;
    }

    public final String getVariantId() {
        return variantId;
    }

    public final void setVariantId(String variantId) {
        this.variantId = variantId;
    }

    public final String getTotalDiscount() {
        return totalDiscount;
    }

    public final void setTotalDiscount(String totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public final ArrayList<DiscountItem> getDiscounts() {
        return discounts;
    }

    public final void setDiscounts(ArrayList<DiscountItem> discounts) {
        this.discounts = discounts;
    }

    public final HashMap<String, Object> getAttributes() {
        return attributes;
    }

    public final void setAttributes(HashMap<String, Object> attributes) {
        this.attributes = attributes;
    }

    public final String getPrice() {
        return price;
    }

    public final void setPrice(String price) {
        this.price = price;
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

    public final String getProductHasOnlyDefaultVariant() {
        return productHasOnlyDefaultVariant;
    }

    public final void setProductHasOnlyDefaultVariant(String productHasOnlyDefaultVariant) {
        this.productHasOnlyDefaultVariant = productHasOnlyDefaultVariant;
    }

    public final String getGiftCard() {
        return giftCard;
    }

    public final void setGiftCard(String giftCard) {
        this.giftCard = giftCard;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
