/*
 * Resolves a DashboardViewModel through Koin and stores it in the view-model store of the owner
 * that ownerProducer returns. The qualifier and parameters pick and configure the Koin definition,
 * and the fragment provides the scope.
 */
package com.bratelor.shopifymobileapp.ui.customSections

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class CustomSectionsFragmentSpecialInlinedViewModelDefaultClosure4(
    private val f: Fragment,
    private val q: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // ownerProducer is called on each invoke, so the owner is looked up only when the view
        // model is needed.
        val store = ownerProducer().viewModelStore
        // Uses the fragment's default extras when extrasProducer is null or yields null.
        val extras = extrasProducer?.invoke() ?: f.defaultViewModelCreationExtras
        // A DashboardViewModel already held in that store under the same key is reused; otherwise
        // a new one is created and kept there.
        return resolveViewModel(
            DashboardViewModel::class,
            store,
            extras = extras,
            qualifier = q,
            scope = f.getKoinScope(),
            parameters = parameters
        )
    }
}
