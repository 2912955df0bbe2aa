/*
 * Runs the splash activity's update check as a coroutine body; the scope argument is not used.
 */
package com.bratelor.shopifymobileapp.ui.splash

import kotlinx.coroutines.CoroutineScope

internal class SplashActivitySetupMultiCurrencyClosure1x1(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.checkForUpdate()
    }
}
