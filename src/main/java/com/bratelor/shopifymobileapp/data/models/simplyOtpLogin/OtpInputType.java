/*
 * Gson enum of three OTP delivery channels, each written and read as a lowercase JSON string.
 */
package com.bratelor.shopifymobileapp.data.models.simplyOtpLogin;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum OtpInputType {
    @SerializedName("mobile") MOBILE,
    @SerializedName("whatsapp") WHATSAPP,
    @SerializedName("email") EMAIL;

    /**
     * Built once, so getEntries reuses one list rather than copying values() on each call.
     */
    private static final EnumEntries<OtpInputType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OtpInputType> getEntries() {
        return $ENTRIES;
    }
}
