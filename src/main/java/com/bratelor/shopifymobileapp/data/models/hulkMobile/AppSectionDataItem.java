/*
 * One item inside a layout section: heading, title and name text, an image, a navigation link, a
 * field value and a filter value, plus an optional sub-collection image and links. It implements
 * Serializable, so Java serialization of an instance also requires every non-transient field's
 * type to be serializable. Gson fills it, and only the sub-collection flag can be changed
 * afterwards.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class AppSectionDataItem implements Serializable {
    @SerializedName("field_value")
    private String fieldValue;
    @SerializedName("heading")
    private String heading;
    @SerializedName("img")
    private AppSectionSliderImage image;
    /**
     * A boxed Boolean exposed through isEnable(), so callers get null when the key is absent and
     * must not unbox it directly.
     */
    @SerializedName("is_enable")
    private Boolean isEnable;
    @SerializedName("is_sub_collection")
    private boolean isSubCollection;
    @SerializedName("link")
    private AppSectionNavigationLink link;
    @SerializedName("name")
    private String name;
    @SerializedName("sub_collection_img")
    private SubCollectionImage subCollectionImg;
    @SerializedName("sub_collection_links")
    private ArrayList<SubCollectionLink> subCollectionLinks;
    @SerializedName("title")
    private String title;
    /**
     * Declared final, yet Gson still sets it through reflection after the constructor runs. The
     * getter then returns the parsed value.
     */
    @SerializedName("filter_value")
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
