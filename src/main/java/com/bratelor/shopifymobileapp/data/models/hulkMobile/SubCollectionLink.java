package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.io.Serializable;

import m7.JsonField;

public final class SubCollectionLink implements Serializable{
    @JsonField("image")
    private String image;
    @JsonField("id")
    private String id;
    @JsonField("handle")
    private String handle;
    @JsonField("title")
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
