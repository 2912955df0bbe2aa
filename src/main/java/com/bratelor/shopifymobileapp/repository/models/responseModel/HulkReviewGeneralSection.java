package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * Display switches read from the general_section of HulkReviewSettings.
 */
public final class HulkReviewGeneralSection {

    /**
     * These primitive booleans stay false when a key is missing or null, so an absent switch reads
     * as off rather than unknown.
     */
    @SerializedName("display_name")
    private boolean displayName;

    @SerializedName("show_success_label")
    private boolean showSuccessLabel;

    @SerializedName("show_upvote_downvote_icons")
    private boolean showUpvoteDownvoteIcons;

    @SerializedName("show_verified_buyer")
    private boolean showVerifiedBuyer;

    public final boolean getDisplayName() {
        return this.displayName;
    }

    public final boolean getShowSuccessLabel() {
        return this.showSuccessLabel;
    }

    public final boolean getShowUpvoteDownvoteIcons() {
        return this.showUpvoteDownvoteIcons;
    }

    public final boolean getShowVerifiedBuyer() {
        return this.showVerifiedBuyer;
    }
}
