/*
 * Forwards a view model error, possibly null, to the splash activity's API error handler.
 */
package com.bratelor.shopifymobileapp.ui.splash

internal class SplashActivityListenToViewModelClosure(private val activity: SplashActivity) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        activity.handleAPIError(error)
    }
}
