/*
 * Lists the resource kinds a metafield can belong to. Gson reads and writes each constant as the
 * string in its SerializedName, so DRAFT_ORDER travels as "draft_orders", and an unknown string
 * parses to null.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum MetaFieldResource {
    @SerializedName("shop")
    SHOP,
    @SerializedName("product")
    PRODUCT,
    @SerializedName("variant")
    VARIANT,
    @SerializedName("orders")
    ORDERS,
    @SerializedName("draft_orders")
    DRAFT_ORDER,
    @SerializedName("customers")
    CUSTOMER,
    @SerializedName("blog")
    BLOG,
    @SerializedName("article")
    ARTICLE,
    @SerializedName("collections")
    COLLECTION,
    @SerializedName("pages")
    PAGE;

    /**
     * Cached list in declaration order, built once from values().
     */
    private static final EnumEntries<MetaFieldResource> entries = EnumEntriesKt.enumEntries(MetaFieldResource.values());

    public static EnumEntries<MetaFieldResource> getEntries() {
        return entries;
    }

}
