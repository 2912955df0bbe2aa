/*
 * An image reference inside a sized product, with an id and a source string. Its key originalSrc
 * is camelCase, unlike the snake_case keys elsewhere here, so the annotation must keep that exact
 * spelling.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class SizeImage {
    @SerializedName("id")
    private String id;

    @SerializedName("originalSrc")
    private String originalSrc;

    public final String getId() {
        return this.id;
    }

    public final String getOriginalSrc() {
        return this.originalSrc;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setOriginalSrc(String originalSrc) {
        this.originalSrc = originalSrc;
    }
}
