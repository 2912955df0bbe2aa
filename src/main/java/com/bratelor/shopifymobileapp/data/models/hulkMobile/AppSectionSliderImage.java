/*
 * Image metadata: id, shop id, width and height as boxed Integers, plus a name and a src string.
 * With boxed types a missing number stays null instead of 0, so any arithmetic or unboxing needs a
 * null check first. It is reused for icons, logos and backgrounds across the menu and header
 * models.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class AppSectionSliderImage implements Serializable {
    @SerializedName("height")
    private Integer height;
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("shop_id")
    private Integer shopId;
    @SerializedName("src")
    private String src;
    @SerializedName("width")
    private Integer width;

    public final Integer getHeight() {
        return this.height;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getShopId() {
        return this.shopId;
    }

    public final String getSrc() {
        return this.src;
    }

    public final Integer getWidth() {
        return this.width;
    }
}
