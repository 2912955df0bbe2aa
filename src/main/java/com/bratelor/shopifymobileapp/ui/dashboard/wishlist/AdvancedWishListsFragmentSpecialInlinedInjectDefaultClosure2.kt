/*
 * Each call resolves a SharedPreferences instance from the Koin scope tied to the given component.
 * The optional qualifier and parameter definition are passed through to select and build it.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

class AdvancedWishListsFragmentSpecialInlinedInjectDefaultClosure2(
	private val thisInject: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : () -> Any? {
	@OptIn(KoinInternalApi::class)
	override fun invoke(): Any? = thisInject.getKoinScope().get(SharedPreferences::class, qualifier, parameters)
}
