package com.bratelor.shopifymobileapp.repository.models.responseModel;

import java.io.Serializable;
import java.util.ArrayList;

import m7.b_2;

public final class FulfillmentItemModel implements Serializable {
    @b_2("created_at")
    private String createdAt;

    @b_2("email_subscription")
    private Boolean emailSubscription;

    @b_2("hulkapps_created_at")
    private String hulkappsCreatedAt;

    @b_2("hulkapps_data")
    private HulkappsData hulkappsData;

    @b_2("hulkapps_error")
    private Object hulkappsError;

    @b_2("hulkapps_status")
    private String hulkappsStatus;

    @b_2("hulkapps_updated_at")
    private String hulkappsUpdatedAt;

    @b_2("id")
    private String id;

    @b_2("lineitems")
    private ArrayList<LineItemModel> lineitems;

    @b_2("location")
    private LocationModel location;

    @b_2("order_id")
    private String orderId;

    @b_2("shopify_carrier")
    private String shopifyCarrier;

    @b_2("shopify_created_at")
    private String shopifyCreatedAt;

    @b_2("shopify_status")
    private String shopifyStatus;

    @b_2("shopify_updated_at")
    private String shopifyUpdatedAt;

    @b_2("total_tracking_details")
    private Long totalTrackingDetails;

    @b_2("tracker")
    private TrackerModel tracker;

    @b_2("tracking_number")
    private String trackingNumber;

    @b_2("tracking_service")
    private String trackingService;

    @b_2("updated_at")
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
