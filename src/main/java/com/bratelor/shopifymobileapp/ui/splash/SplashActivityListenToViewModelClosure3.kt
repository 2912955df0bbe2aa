/*
 * Hands the view model's app details result, paired with an Int, unchanged to the splash
 * activity's details handler, which decides what the Int means.
 */
package com.bratelor.shopifymobileapp.ui.splash

import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppDetails
import com.bratelor.shopifymobileapp.repository.service.Resource

internal class SplashActivityListenToViewModelClosure3(private val activity: SplashActivity) : (Pair<Int, Resource<AppDetails>>) -> Unit {

    override fun invoke(pair: Pair<Int, Resource<AppDetails>>) {
        activity.handleAppDetailsResponse(pair)
    }
}
