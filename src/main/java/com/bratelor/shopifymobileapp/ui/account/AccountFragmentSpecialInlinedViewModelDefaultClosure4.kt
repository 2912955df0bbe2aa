/*
 * Produces an AccountViewModel through Koin for a fragment: the owner producer picks which
 * ViewModelStore holds it, and the fragment supplies the Koin scope and default creation extras.
 */
package com.bratelor.shopifymobileapp.ui.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class AccountFragmentSpecialInlinedViewModelDefaultClosure4(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?,
) : () -> AccountViewModel {
    /**
     * A repeat call with the same owner and qualifier is served from that owner's store, not built
     * anew. If extrasProducer is null or yields null, the fragment's
     * defaultViewModelCreationExtras are used.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): AccountViewModel = resolveViewModel(
        AccountViewModel::class,
        ownerProducer().viewModelStore,
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters
    )
}
