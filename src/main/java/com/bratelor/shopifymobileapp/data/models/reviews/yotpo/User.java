package com.bratelor.shopifymobileapp.data.models.reviews.yotpo;

import java.io.Serializable;

import m7.JsonField;

public final class User implements Serializable {
    @JsonField("is_social_connected")
    private long isSocialConnected;
    @JsonField("user_type")
    private String userType;
    @JsonField("display_name")
    private String displayName;
    @JsonField("social_image")
    private Object socialImage;
    @JsonField("user_id")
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
