/*
 * Line item with an image, title and quantity; because it is Serializable, it can be passed as an
 * Android Intent or Bundle extra.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class LineItemModel implements Serializable {

    @SerializedName("image")
    private String image;

    @SerializedName("title")
    private String title;

    /**
     * quantity is boxed, so it is null rather than 0 when the key is missing.
     */
    @SerializedName("quantity")
    private Integer quantity;

    public final String getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getQuantity() {
        return this.quantity;
    }
}
