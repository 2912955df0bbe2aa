package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.io.Serializable;

import m7.SerializedKey;

public final class AppSectionSliderImage implements Serializable {
    @SerializedKey("height")
    private Integer height;
    @SerializedKey("id")
    private Integer id;
    @SerializedKey("name")
    private String name;
    @SerializedKey("shop_id")
    private Integer shopId;
    @SerializedKey("src")
    private String src;
    @SerializedKey("width")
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
