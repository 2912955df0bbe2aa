/*
 * Holds one fulfillment record parsed by Gson: its own id and order id, timestamps from several
 * sources, status values, a tracking number and service, and nested line items, location, tracker
 * and extra data objects. Gson writes the annotated fields directly by JSON key, so the setters
 * matter only to code that builds or edits an instance itself. It implements Serializable so an
 * instance can go through Java serialization, which succeeds only if every non-null nested object
 * it holds at that moment is serializable too.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or retyping a field makes copies serialized before that change fail to read back.
 */
public final class FulfillmentItemModel implements Serializable {
    /**
     * All timestamp fields are plain strings exactly as received; nothing here parses them, so
     * comparing or ordering them needs explicit parsing by the caller.
     */
    @SerializedName("created_at")
    private String createdAt;

    /**
     * Boxed Boolean, so it is null when the key is missing or null in the JSON; unboxing it into a
     * boolean without a check throws NullPointerException.
     */
    @SerializedName("email_subscription")
    private Boolean emailSubscription;

    @SerializedName("hulkapps_created_at")
    private String hulkappsCreatedAt;

    @SerializedName("hulkapps_data")
    private HulkappsData hulkappsData;

    /**
     * Typed as Object, so Gson fills it with a generic structure matching the JSON value, such as
     * a map, list, string, number or boolean, or leaves it null; callers must check the runtime
     * type before use.
     */
    @SerializedName("hulkapps_error")
    private Object hulkappsError;

    @SerializedName("hulkapps_status")
    private String hulkappsStatus;

    @SerializedName("hulkapps_updated_at")
    private String hulkappsUpdatedAt;

    @SerializedName("id")
    private String id;

    /**
     * Gson builds a new ArrayList from the JSON array and the getter returns that same list, so
     * changes made through it alter this model; null when the key is absent.
     */
    @SerializedName("lineitems")
    private ArrayList<LineItemModel> lineitems;

    @SerializedName("location")
    private LocationModel location;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("shopify_carrier")
    private String shopifyCarrier;

    @SerializedName("shopify_created_at")
    private String shopifyCreatedAt;

    @SerializedName("shopify_status")
    private String shopifyStatus;

    @SerializedName("shopify_updated_at")
    private String shopifyUpdatedAt;

    /**
     * Boxed Long, null when the key is absent, so read it with a null check before unboxing.
     */
    @SerializedName("total_tracking_details")
    private Long totalTrackingDetails;

    @SerializedName("tracker")
    private TrackerModel tracker;

    @SerializedName("tracking_number")
    private String trackingNumber;

    @SerializedName("tracking_service")
    private String trackingService;

    @SerializedName("updated_at")
    private String updatedAt;

    public final String getCreatedAt() {
        return createdAt;
    }

    public final Boolean getEmailSubscription() {
        return emailSubscription;
    }

    public final String getHulkappsCreatedAt() {
        return hulkappsCreatedAt;
    }

    public final HulkappsData getHulkappsData() {
        return hulkappsData;
    }

    public final Object getHulkappsError() {
        return hulkappsError;
    }

    public final String getHulkappsStatus() {
        return hulkappsStatus;
    }

    public final String getHulkappsUpdatedAt() {
        return hulkappsUpdatedAt;
    }

    public final String getId() {
        return id;
    }

    public final ArrayList<LineItemModel> getLineitems() {
        return lineitems;
    }

    public final LocationModel getLocation() {
        return location;
    }

    public final String getOrderId() {
        return orderId;
    }

    public final String getShopifyCarrier() {
        return shopifyCarrier;
    }

    public final String getShopifyCreatedAt() {
        return shopifyCreatedAt;
    }

    public final String getShopifyStatus() {
        return shopifyStatus;
    }

    public final String getShopifyUpdatedAt() {
        return shopifyUpdatedAt;
    }

    public final Long getTotalTrackingDetails() {
        return totalTrackingDetails;
    }

    public final TrackerModel getTracker() {
        return tracker;
    }

    public final String getTrackingNumber() {
        return trackingNumber;
    }

    public final String getTrackingService() {
        return trackingService;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setEmailSubscription(Boolean emailSubscription) {
        this.emailSubscription = emailSubscription;
    }

    public final void setHulkappsCreatedAt(String hulkappsCreatedAt) {
        this.hulkappsCreatedAt = hulkappsCreatedAt;
    }

    public final void setHulkappsData(HulkappsData hulkappsData) {
        this.hulkappsData = hulkappsData;
    }

    public final void setHulkappsError(Object hulkappsError) {
        this.hulkappsError = hulkappsError;
    }

    public final void setHulkappsStatus(String hulkappsStatus) {
        this.hulkappsStatus = hulkappsStatus;
    }

    public final void setHulkappsUpdatedAt(String hulkappsUpdatedAt) {
        this.hulkappsUpdatedAt = hulkappsUpdatedAt;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLineitems(ArrayList<LineItemModel> lineitems) {
        this.lineitems = lineitems;
    }

    public final void setLocation(LocationModel location) {
        this.location = location;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setShopifyCarrier(String shopifyCarrier) {
        this.shopifyCarrier = shopifyCarrier;
    }

    public final void setShopifyCreatedAt(String shopifyCreatedAt) {
        this.shopifyCreatedAt = shopifyCreatedAt;
    }

    public final void setShopifyStatus(String shopifyStatus) {
        this.shopifyStatus = shopifyStatus;
    }

    public final void setShopifyUpdatedAt(String shopifyUpdatedAt) {
        this.shopifyUpdatedAt = shopifyUpdatedAt;
    }

    public final void setTotalTrackingDetails(Long totalTrackingDetails) {
        this.totalTrackingDetails = totalTrackingDetails;
    }

    public final void setTracker(TrackerModel tracker) {
        this.tracker = tracker;
    }

    public final void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    public final void setTrackingService(String trackingService) {
        this.trackingService = trackingService;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
