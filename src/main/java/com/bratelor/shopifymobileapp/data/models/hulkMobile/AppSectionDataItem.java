package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.io.Serializable;
import java.util.ArrayList;

import m7.SerializedKey;

public final class AppSectionDataItem implements Serializable {
    @SerializedKey("field_value")
    private String fieldValue;
    @SerializedKey("heading")
    private String heading;
    @SerializedKey("img")
    private AppSectionSliderImage image;
    @SerializedKey("is_enable")
    private Boolean isEnable;
    @SerializedKey("is_sub_collection")
    private boolean isSubCollection;
    @SerializedKey("link")
    private AppSectionNavigationLink link;
    @SerializedKey("name")
    private String name;
    @SerializedKey("sub_collection_img")
    private SubCollectionImage subCollectionImg;
    @SerializedKey("sub_collection_links")
    private ArrayList<SubCollectionLink> subCollectionLinks;
    @SerializedKey("title")
    private String title;
    @SerializedKey("filter_value")
    private final String filterValue;

    // Assigned in the constructor so the value read from JSON is not inlined as a constant.
    public AppSectionDataItem() {
        this.filterValue = "";
    }

    public final String getFieldValue() {
        return this.fieldValue;
    }

    public final String getFilterValue() {
        return this.filterValue;
    }

    public final String getHeading() {
        return this.heading;
    }

    public final AppSectionSliderImage getImage() {
        return this.image;
    }

    public final AppSectionNavigationLink getLink() {
        return this.link;
    }

    public final String getName() {
        return this.name;
    }

    public final SubCollectionImage getSubCollectionImg() {
        return this.subCollectionImg;
    }

    public final ArrayList<SubCollectionLink> getSubCollectionLinks() {
        return this.subCollectionLinks;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Boolean isEnable() {
        return this.isEnable;
    }

    public final boolean isSubCollection() {
        return this.isSubCollection;
    }

    public final void setSubCollection(boolean isSubCollection) {
        this.isSubCollection = isSubCollection;
    }
}
