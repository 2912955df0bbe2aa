// Stands in for com.truecaller.android.sdk.legacy.TruecallerSDK (Truecaller SDK 3.x, not served by any registry here).
// It behaves as the real SDK does on a device without the Truecaller app: it is not usable, and a profile request
// fails with "Truecaller not installed".
package com.truecaller.android.sdk.legacy;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import java.util.Locale;

public class TruecallerSDK {
    private static TruecallerSDK instance;
    private final TruecallerSdkScope scope;

    private TruecallerSDK(TruecallerSdkScope scope) {
        this.scope = scope;
    }

    public static void init(TruecallerSdkScope scope) {
        instance = new TruecallerSDK(scope);
    }

    public static TruecallerSDK getInstance() {
        if (instance == null) throw new RuntimeException("Please call init() on TruecallerSDK first");
        return instance;
    }

    public boolean isUsable() {
        return false;
    }

    public void setTheme(int theme) {
    }

    public void setLocale(Locale locale) {
    }

    public void getUserProfile(FragmentActivity activity) {
        scope.callback.onFailureProfileShared(new TrueError(TrueError.ERROR_TYPE_TRUECALLER_NOT_INSTALLED));
    }

    public boolean onActivityResultObtained(FragmentActivity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }
}
