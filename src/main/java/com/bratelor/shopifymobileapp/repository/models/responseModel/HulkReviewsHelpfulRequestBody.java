/*
 * Body holding one helpful flag, set with setHelpful before sending; if the flag is left null, a
 * default Gson drops the key.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class HulkReviewsHelpfulRequestBody {

    @SerializedName("helpful")
    private Boolean helpful;

    public final Boolean getHelpful() {
        return this.helpful;
    }

    public final void setHelpful(Boolean helpful) {
        this.helpful = helpful;
    }
}
