/*
 * Holds two IntegrationApp entries that Gson parses from the keys login_otp and truecaller. A
 * missing key leaves its getter returning null, and there are no setters.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class LoginsAndAccountsApps {
    @SerializedName("login_otp")
    private IntegrationApp loginOTP;

    @SerializedName("truecaller")
    private IntegrationApp trueCaller;

    public final IntegrationApp getLoginOTP() {
        return this.loginOTP;
    }

    public final IntegrationApp getTrueCaller() {
        return this.trueCaller;
    }
}
