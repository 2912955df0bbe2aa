// Stands in for com.truecaller.android.sdk.legacy.TrueError (Truecaller SDK 3.x, not served by any registry here).
package com.truecaller.android.sdk.legacy;

public class TrueError {
    public static final int ERROR_TYPE_TRUECALLER_NOT_INSTALLED = 5;

    private final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
