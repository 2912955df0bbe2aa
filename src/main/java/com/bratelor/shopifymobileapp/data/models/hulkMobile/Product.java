/*
 * A product summary as Gson parses it, kept entirely as strings: id, vid, handle, title, vendor,
 * image and two prices. Every field has a getter and a setter, so an instance can also be built by
 * hand and filled one field at a time.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class Product {
    /**
     * The field is compareAtPrice but the key is compare_price; getCompareAtPrice and
     * setCompareAtPrice follow the field name.
     */
    @SerializedName("compare_price")
    private String compareAtPrice;

    @SerializedName("handle")
    private String handle;

    /**
     * id and vid stay strings even when the payload sends numbers, since Gson reads a JSON number
     * into a String field as its text, e.g. 42 becomes "42".
     */
    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private String image;

    /**
     * Prices stay text, so comparing or summing them needs parsing first; as strings, "9.99" sorts
     * after "10.00".
     */
    @SerializedName("price")
    private String price;

    @SerializedName("title")
    private String title;

    @SerializedName("vendor")
    private String vendor;

    @SerializedName("vid")
    private String vid;

    public final String getCompareAtPrice() {
        return this.compareAtPrice;
    }

    public final String getHandle() {
        return this.handle;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVendor() {
        return this.vendor;
    }

    public final String getVid() {
        return this.vid;
    }

    public final void setCompareAtPrice(String compareAtPrice) {
        this.compareAtPrice = compareAtPrice;
    }

    public final void setHandle(String handle) {
        this.handle = handle;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public final void setVid(String vid) {
        this.vid = vid;
    }
}
