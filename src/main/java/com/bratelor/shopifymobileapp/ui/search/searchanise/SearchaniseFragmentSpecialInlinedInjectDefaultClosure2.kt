/*
 * Provides a ProgressUtil taken from the Koin scope of the given component callbacks, with the
 * qualifier and parameters forwarded as given.
 */
@file:OptIn(KoinInternalApi::class)

package com.bratelor.shopifymobileapp.ui.search.searchanise

import org.koin.core.annotation.KoinInternalApi

import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil

class SearchaniseFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ProgressUtil {

    override fun invoke(): ProgressUtil {
        // Each invoke performs a new lookup, so a single instance is returned only if the Koin
        // definition makes it one.
        return callbacks.getKoinScope().get(ProgressUtil::class, qualifier, parameters)
    }

}
