/*
 * Resolves a PhotoLoader from the Koin scope of the given ComponentCallbacks, using the stored
 * qualifier and parameters.
 */
package com.bratelor.shopifymobileapp.ui.account

import org.koin.core.annotation.KoinInternalApi

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.photoLoader.PhotoLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class AccountFragmentSpecialInlinedInjectDefaultClosure6(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> PhotoLoader {
    /**
     * Every invoke does a fresh Koin lookup; a null qualifier matches the default definition, and
     * a missing one makes Koin throw.
     */
    override fun invoke(): PhotoLoader = callbacks.getKoinScope().get(PhotoLoader::class, qualifier, parameters)
}
