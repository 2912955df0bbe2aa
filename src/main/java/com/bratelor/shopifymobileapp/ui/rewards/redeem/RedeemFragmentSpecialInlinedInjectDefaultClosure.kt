/*
 * Supplies a ProgressUtil on demand by resolving it from the Koin scope that belongs to the given
 * ComponentCallbacks. The optional qualifier and parameters producer are passed through to the
 * lookup unchanged.
 */
package com.bratelor.shopifymobileapp.ui.rewards.redeem

import org.koin.core.annotation.KoinInternalApi

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class RedeemFragmentSpecialInlinedInjectDefaultClosure(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ProgressUtil {

    override fun invoke(): ProgressUtil {
        val componentCallbacks = thisInject
        val qualifier = qualifier
        val function0 = parameters
        // Resolution runs on each invoke, and Koin's get throws if no ProgressUtil definition
        // matches the qualifier.
        return componentCallbacks.getKoinScope().get(ProgressUtil::class, qualifier, function0)
    }
}
