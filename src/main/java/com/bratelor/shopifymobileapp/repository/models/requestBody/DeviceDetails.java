package com.bratelor.shopifymobileapp.repository.models.requestBody;

import m7.b_2;

public final class DeviceDetails {
    @b_2("deviceName")
    private String deviceName;

    @b_2("versionCode")
    private String versionCode;

    @b_2("version")
    private String versionName;

    @b_2("deviceVersion")
    private String deviceVersion;

    public final String getDeviceName() {
        return deviceName;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final String getVersionCode() {
        return versionCode;
    }

    public final void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public final String getVersionName() {
        return versionName;
    }

    public final void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public final String getDeviceVersion() {
        return deviceVersion;
    }

    public final void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }
}
