package com.bratelor.shopifymobileapp.ui.address.liveData;

/**
 * Constants for location live data
 */
public final class LocationLiveDataKt {

    /**
     * location update interval in milliseconds
     */
    public static final long INTERVAL = 1_000;

    /**
     * fastest location update interval in milliseconds
     */
    public static final long FASTEST_INTERVAL = 500;
}
