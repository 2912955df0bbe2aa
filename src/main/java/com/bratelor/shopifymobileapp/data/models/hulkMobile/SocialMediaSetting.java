/*
 * A title and URL pair read from the title and url keys. The URL is a plain string with no format
 * check here.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class SocialMediaSetting {

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }
}
