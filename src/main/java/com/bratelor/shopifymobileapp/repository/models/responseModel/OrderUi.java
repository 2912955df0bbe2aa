/*
 * Holds the display settings for one order tracking page and serves as both "search_page" and
 * "result_page" in OSTSettingsResponse. It covers layout, map options, which sections to show, a
 * colour, timestamps, translations, order number affixes, formats and a few texts. Gson fills the
 * private fields. Most fields have setters as well as getters, so code can adjust a parsed copy,
 * while requiredInput, btnText and internalServerErrorMessage have only getters and keep what was
 * parsed. Boolean flags are false when their key is missing, and every object or string field is
 * null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class OrderUi {

    @SerializedName("shop_id")
    private String shopId;

    @SerializedName("layout")
    private String layout;

    /**
     * An absent display_map key reads as false, which cannot be told apart from an explicit false.
     */
    @SerializedName("display_map")
    private boolean displayMap;

    /**
     * Read together with displayMap. The value is free text and is not checked in this class.
     */
    @SerializedName("map_type")
    private String mapType;

    /**
     * A boolean switch, not the shipping text: OSTResultPageTranslations holds a string under the
     * same JSON key name.
     */
    @SerializedName("shipping_information")
    private boolean shippingInformation;

    @SerializedName("package_details")
    private boolean packageDetails;

    /**
     * The colour is kept as a string and is neither parsed nor validated here.
     */
    @SerializedName("progress_bar_color")
    private String progressBarColor;

    /**
     * Both timestamps stay raw strings; no date parsing happens in this class.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * The same OSTTranslations type as in OSTGeneralSettings, so the page settings and the general
     * settings can each carry their own labels.
     */
    @SerializedName("translations")
    private OSTTranslations translations;

    /**
     * The prefix and suffix are stored separately; this class never joins them with an order
     * number.
     */
    @SerializedName("order_number_prefix")
    private String orderNumberPrefix;

    @SerializedName("order_number_suffix")
    private String orderNumberSuffix;

    /**
     * The date and time format patterns are only stored here as text, not applied.
     */
    @SerializedName("date_format")
    private String dateFormat;

    @SerializedName("time_format")
    private String timeFormat;

    /**
     * From this field down there are getters only, so these texts stay as parsed.
     */
    @SerializedName("required_input")
    private String requiredInput;

    @SerializedName("btn_text")
    private String btnText;

    @SerializedName("internal_server_error_message")
    private String internalServerErrorMessage;

    public final String getShopId() {
        return this.shopId;
    }

    /**
     * Each setter overwrites one value on this instance in place.
     */
    public final void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public final String getLayout() {
        return this.layout;
    }

    public final void setLayout(String layout) {
        this.layout = layout;
    }

    public final boolean getDisplayMap() {
        return this.displayMap;
    }

    public final void setDisplayMap(boolean displayMap) {
        this.displayMap = displayMap;
    }

    public final String getMapType() {
        return this.mapType;
    }

    public final void setMapType(String mapType) {
        this.mapType = mapType;
    }

    public final boolean getShippingInformation() {
        return this.shippingInformation;
    }

    public final void setShippingInformation(boolean shippingInformation) {
        this.shippingInformation = shippingInformation;
    }

    public final boolean getPackageDetails() {
        return this.packageDetails;
    }

    public final void setPackageDetails(boolean packageDetails) {
        this.packageDetails = packageDetails;
    }

    public final String getProgressBarColor() {
        return this.progressBarColor;
    }

    public final void setProgressBarColor(String progressBarColor) {
        this.progressBarColor = progressBarColor;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final OSTTranslations getTranslations() {
        return this.translations;
    }

    public final void setTranslations(OSTTranslations translations) {
        this.translations = translations;
    }

    public final String getOrderNumberPrefix() {
        return this.orderNumberPrefix;
    }

    public final void setOrderNumberPrefix(String orderNumberPrefix) {
        this.orderNumberPrefix = orderNumberPrefix;
    }

    public final String getOrderNumberSuffix() {
        return this.orderNumberSuffix;
    }

    public final void setOrderNumberSuffix(String orderNumberSuffix) {
        this.orderNumberSuffix = orderNumberSuffix;
    }

    public final String getDateFormat() {
        return this.dateFormat;
    }

    public final void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public final String getTimeFormat() {
        return this.timeFormat;
    }

    public final void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    public final String getRequiredInput() {
        return this.requiredInput;
    }

    public final String getBtnText() {
        return this.btnText;
    }

    public final String getInternalServerErrorMessage() {
        return this.internalServerErrorMessage;
    }
}
