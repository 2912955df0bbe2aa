/*
 * Supplies SharedPreferences on demand by resolving them from the Koin scope that belongs to the
 * given ComponentCallbacks. The optional qualifier and parameters producer are passed through to
 * the lookup unchanged.
 */
package com.bratelor.shopifymobileapp.ui.rewards.redeem

import org.koin.core.annotation.KoinInternalApi

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class RedeemFragmentSpecialInlinedInjectDefaultClosure2(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SharedPreferences {

    override fun invoke(): SharedPreferences {
        val componentCallbacks = thisInject
        val qualifier = qualifier
        val function0 = parameters
        // Resolution runs on each invoke, and Koin's get throws if no SharedPreferences definition
        // matches the qualifier.
        return componentCallbacks.getKoinScope().get(SharedPreferences::class, qualifier, function0)
    }
}
