/*
 * Resolves the address view model through Koin when invoked, storing it in the activity's view
 * model store so later lookups with the same store and key get the stored instance.
 */
package com.bratelor.shopifymobileapp.ui.address

import org.koin.core.annotation.KoinInternalApi

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.bratelor.shopifymobileapp.ui.address.liveData.AddressViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Adapter class to instantiate view model instance in AddressListActivity
 */
@OptIn(KoinInternalApi::class)
class AddressListActivitySpecialInlinedViewModelDefaultClosure(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Lambda<AddressViewModel>(0), () -> AddressViewModel {
    override fun invoke(): AddressViewModel {
        // Reading the store before the activity is attached to its application throws
        // IllegalStateException, so this must not run before onCreate.
        val viewModelStore = activity.viewModelStore
        // A supplied extras producer takes priority; otherwise the activity's default creation
        // extras are used, which include the launching intent's extras.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // The qualifier and parameter producer go to Koin unchanged, and the activity's own Koin
        // scope is used for resolution.
        return resolveViewModel(
            vmClass = AddressViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}
