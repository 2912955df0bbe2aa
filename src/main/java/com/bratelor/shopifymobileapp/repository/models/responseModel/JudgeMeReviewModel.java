/*
 * Holds the JudgeMeReview list under reviews, which is null rather than empty when the key is
 * absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class JudgeMeReviewModel {

    @SerializedName("reviews")
    private ArrayList<JudgeMeReview> reviews;

    public final ArrayList<JudgeMeReview> getReviews() {
        return this.reviews;
    }
}
