/*
 * Reads Serializable extras from an Intent under fixed keys, asking Intent for a specific class
 * for each key.
 */
package com.bratelor.shopifymobileapp.ui.login;

import android.content.Intent;

import com.bratelor.shopifymobileapp.data.models.hulkMobile.CategoryCollection;
import com.bratelor.shopifymobileapp.data.models.simplyOtpLogin.OtpLoginUserDetails;

import java.io.Serializable;

public final class LoginExtrasExtractor {
    /**
     * Returns null when the intent holds no matching Serializable extra under the key
     * user_details.
     */
    public static Serializable getUserDetails(Intent intent) {
        return intent.getSerializableExtra("user_details", OtpLoginUserDetails.class);
    }

    public static Serializable getCollection(Intent intent) {
        return intent.getSerializableExtra("collection", CategoryCollection.class);
    }
}
