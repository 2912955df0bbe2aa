/*
 * One entry of notification history as Gson parses it: heading, body, action, country, two
 * timestamps, a status and an image. It exposes only getters.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class NotificationHistoryItem {
    @SerializedName("action")
    private String action;

    @SerializedName("body")
    private String body;

    @SerializedName("country")
    private String country;

    /**
     * Both timestamps stay raw strings; no parsing or time zone handling happens here.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("heading")
    private String heading;

    /**
     * Boxed, so a missing id or status reads as null, not 0, and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("id")
    private Integer id;

    /**
     * Typed Object, so Gson picks the Java type from the JSON: a string gives String, a number
     * Double, an object a map and an array a list. Callers need an instanceof check before using
     * it.
     */
    @SerializedName("image")
    private Object image;

    @SerializedName("status")
    private Integer status;

    @SerializedName("updated_at")
    private String updatedAt;

    public final String getAction() {
        return this.action;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getHeading() {
        return this.heading;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Object getImage() {
        return this.image;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

}
