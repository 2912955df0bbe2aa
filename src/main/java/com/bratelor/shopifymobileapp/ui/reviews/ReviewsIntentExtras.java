/*
 * Reads the review state that a sending screen put into an Intent under the key "review_state",
 * typed as ReviewAppState.
 */
package com.bratelor.shopifymobileapp.ui.reviews;

import android.content.Intent;

import com.bratelor.shopifymobileapp.data.models.reviews.ReviewAppState;

import java.io.Serializable;

public final class ReviewsIntentExtras {
    public static Serializable getReviewStateExtra(final Intent intent) {
        // Callers receive a Serializable and cast it to ReviewAppState.
        return intent.getSerializableExtra("review_state", ReviewAppState.class);
    }
}
