/*
 * Builds the WishListViewModel through Koin's resolveViewModel. On invoke it takes the view model
 * store from the owner producer and picks creation extras, using the produced ones or else the
 * fragment's defaults. It then takes the fragment's Koin scope and passes all of these, with the
 * qualifier and parameter producer, to resolveViewModel.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

/**
 * Delegate for [ViewModel] creation.
 */
class WishListFragmentSpecialInlinedViewModelDefaultClosure2(private val fragment: Fragment,
                                        private val qualifier: Qualifier?,
                                        private val ownerProducer: () -> ViewModelStoreOwner,
                                        private val extrasProducer: (() -> CreationExtras)?,
                                        private val parameters: (() -> ParametersHolder)?
) : Function0<WishListViewModel> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): WishListViewModel {
        // The owner producer runs on every invoke, and the store it returns decides whether an
        // existing view model is reused or a new one is created.
        val viewModelStore = ownerProducer().viewModelStore
        // Falls back to the fragment's default extras when none are produced
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Definitions come from the fragment's own Koin scope, even when the store belongs to
        // another owner.
        val scope = fragment.getKoinScope()
        return resolveViewModel(
                WishListViewModel::class,
                viewModelStore,
                extras = extras,
                qualifier = qualifier,
                scope = scope,
                parameters = parameters
        )
    }
}
