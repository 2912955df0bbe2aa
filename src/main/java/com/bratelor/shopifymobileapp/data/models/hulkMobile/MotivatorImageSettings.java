/*
 * Pairs a before image and an after image, each a GeneralImg that Gson parses from before_image
 * and after_image. Unlike the integration models it has setters, so either image can be replaced,
 * or set to null, after parsing.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class MotivatorImageSettings {
    @SerializedName("after_image")
    private GeneralImg afterImage;

    @SerializedName("before_image")
    private GeneralImg beforeImage;

    public final GeneralImg getAfterImage() {
        return this.afterImage;
    }

    public final GeneralImg getBeforeImage() {
        return this.beforeImage;
    }

    public final void setAfterImage(GeneralImg afterImage) {
        this.afterImage = afterImage;
    }

    public final void setBeforeImage(GeneralImg beforeImage) {
        this.beforeImage = beforeImage;
    }
}
