/*
 * Reviewer details embedded in each YotPoReview: display name, user type, ids and social fields.
 * It is Serializable so that a serialized YotPoReview, which holds one, can include it.
 */
package com.bratelor.shopifymobileapp.data.models.reviews.yotpo;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class User implements Serializable {
    /**
     * A long rather than a boolean, so the flag arrives as a number. isSocialConnected() returns
     * that number unchanged, and callers must interpret it themselves.
     */
    @SerializedName("is_social_connected")
    private long isSocialConnected;
    @SerializedName("user_type")
    private String userType;
    @SerializedName("display_name")
    private String displayName;
    /**
     * Object-typed, so Gson yields whatever generic value the JSON holds, including null.
     */
    @SerializedName("social_image")
    private Object socialImage;
    @SerializedName("user_id")
    private long userId;

    public String getDisplayName() {
        return displayName;
    }

    public Object getSocialImage() {
        return socialImage;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public long isSocialConnected() {
        return isSocialConnected;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setSocialConnected(long socialConnected) {
        isSocialConnected = socialConnected;
    }

    public void setSocialImage(Object socialImage) {
        this.socialImage = socialImage;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
