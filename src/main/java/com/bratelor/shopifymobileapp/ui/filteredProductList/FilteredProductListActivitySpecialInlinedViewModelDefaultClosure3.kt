@file:OptIn(KoinInternalApi::class)

package com.bratelor.shopifymobileapp.ui.filteredProductList

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the activity's WishListViewModel through Koin.
class FilteredProductListActivitySpecialInlinedViewModelDefaultClosure3(
    internal val activity: ComponentActivity,
    internal val qualifier: Qualifier?,
    internal val extrasProducer: (() -> CreationExtras)?,
    internal val parameters: ParametersDefinition?
) : () -> ViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        // Because the store belongs to the activity, every invoke on one activity instance shares
        // the same stored WishListViewModel.
        val viewModelStore = activity.viewModelStore
        // Falls back to the activity's default extras when none are produced
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // Dependencies of WishListViewModel are looked up from this scope.
        val scope = activity.getKoinScope()
        // A null qualifier resolves the unqualified definition. The result comes back as a plain
        // ViewModel, so callers must cast it to WishListViewModel.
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
