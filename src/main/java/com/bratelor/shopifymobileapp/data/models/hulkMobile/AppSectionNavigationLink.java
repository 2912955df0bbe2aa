package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.io.Serializable;

import m7.SerializedKey;

public final class AppSectionNavigationLink implements Serializable {
    @SerializedKey("blog_id")
    private String blogId;
    @SerializedKey("handle")
    private String handle;
    @SerializedKey("id")
    private String id;
    @SerializedKey("image")
    private String image;
    @SerializedKey("title")
    private String title;
    @SerializedKey("type")
    private String type;
    @SerializedKey("url")
    private String url;

    public final String getBlogId() {
        return this.blogId;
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
