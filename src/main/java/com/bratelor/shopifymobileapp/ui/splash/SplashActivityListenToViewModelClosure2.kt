/*
 * Passes an app token result, possibly null, from the view model straight to the splash activity's
 * token handler.
 */
package com.bratelor.shopifymobileapp.ui.splash

import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppToken

internal class SplashActivityListenToViewModelClosure2(private val activity: SplashActivity) : (AppToken?) -> Unit {

    override fun invoke(token: AppToken?) {
        activity.handleAppTokenResponse(token)
    }
}
