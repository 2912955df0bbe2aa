/*
 * Link target read from JSON with handle, id, image, title, type and url strings, each null when
 * its key is absent.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Implements Serializable, so an instance can be passed in an Android Bundle or Intent extra.
 * Every field is a String, which keeps Java serialization of it straightforward.
 */
public final class CategoryLink implements Serializable {

    @SerializedName("handle")
    private String handle;

    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private String image;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    public final String getHandle() {
        return this.handle;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }
}
