/*
 * Reads the loginRoute extra from an Intent as a LoginRoutes Serializable, or returns null when
 * the intent carries none.
 */
package com.bratelor.shopifymobileapp.ui.login;

import android.content.Intent;

import com.bratelor.shopifymobileapp.repository.models.sealedModels.LoginRoutes;

import java.io.Serializable;

public final class LoginRouteExtractor {
    public static Serializable getLoginRoute(Intent intent) {
        return intent.getSerializableExtra("loginRoute", LoginRoutes.class);
    }
}
