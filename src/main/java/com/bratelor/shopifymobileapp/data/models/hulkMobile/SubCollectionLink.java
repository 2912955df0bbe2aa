/*
 * Holds one sub-collection entry (image, id, handle and title), filled by Gson from the JSON key
 * named in each annotation and read back through plain getters and setters. Implementing
 * Serializable lets it travel inside a serialized object graph, so any field type added here must
 * be serializable too.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class SubCollectionLink implements Serializable{
    @SerializedName("image")
    private String image;
    @SerializedName("id")
    private String id;
    @SerializedName("handle")
    private String handle;
    @SerializedName("title")
    private String title;

    public String getHandle() {
        return handle;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
