/*
 * Device and app details sent as JSON: device name, version code, version name and the device's OS
 * version. The keys are camelCase. All values are strings and are not validated.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class DeviceDetails {
    @SerializedName("deviceName")
    private String deviceName;

    @SerializedName("versionCode")
    private String versionCode;

    /**
     * The field versionName goes out under the key version, not versionName. Changing the
     * annotation changes the key the server sees.
     */
    @SerializedName("version")
    private String versionName;

    @SerializedName("deviceVersion")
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
