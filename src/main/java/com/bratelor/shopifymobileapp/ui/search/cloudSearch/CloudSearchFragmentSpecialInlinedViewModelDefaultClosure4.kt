/*
 * Gets or creates the SearchViewModel through Koin. It works the same way as the product details
 * lookup. The owner returned by ownerProducer supplies the ViewModelStore and so controls sharing.
 * The extras come from extrasProducer or else from the fragment's defaults. Resolution uses the
 * fragment's Koin scope with the given qualifier and parameters.
 */
@file:OptIn(KoinInternalApi::class)

package com.bratelor.shopifymobileapp.ui.search.cloudSearch

import org.koin.core.annotation.KoinInternalApi

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bratelor.shopifymobileapp.ui.search.SearchViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CloudSearchFragmentSpecialInlinedViewModelDefaultClosure4(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<SearchViewModel> {
    override fun invoke(): SearchViewModel {
        val store = ownerProducer().viewModelStore
        // For example, a null extrasProducer means the fragment's default creation extras are
        // used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            SearchViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
