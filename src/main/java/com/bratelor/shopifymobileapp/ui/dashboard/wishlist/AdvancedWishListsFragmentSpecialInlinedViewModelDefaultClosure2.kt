/*
 * Resolves a WishListViewModel through Koin when invoked. It takes the view model store from the
 * owner producer and picks creation extras. It then resolves the view model in the fragment's Koin
 * scope, with the optional qualifier and parameters.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AdvancedWishListsFragmentSpecialInlinedViewModelDefaultClosure2(
	private val thisViewModel: Fragment,
	private val qualifier: Qualifier?,
	private val ownerProducer: () -> ViewModelStoreOwner,
	private val extrasProducer: (() -> CreationExtras?)?,
	private val parameters: ParametersDefinition?
) : () -> ViewModel {
	@OptIn(KoinInternalApi::class)
	override fun invoke(): ViewModel {
		// ownerProducer is called on every invocation, so the store comes from whichever owner it
		// returns at that moment.
		val viewModelStore = ownerProducer().viewModelStore
		// Fall back to the fragment's default extras when no producer is given or it yields null
		val extras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras
		val scope = thisViewModel.getKoinScope()
		// The resolved view model belongs to the chosen store, so its lifetime follows that
		// store's owner rather than this call.
		return resolveViewModel(WishListViewModel::class, viewModelStore, extras = extras, qualifier = qualifier, scope = scope, parameters = parameters)
	}
}
