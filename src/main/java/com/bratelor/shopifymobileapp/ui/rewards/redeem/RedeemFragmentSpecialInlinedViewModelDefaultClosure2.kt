/*
 * Produces a RewardsViewModel through Koin's resolveViewModel. It takes the ViewModelStore from
 * the owner producer, uses creation extras from the extras producer or the fragment's defaults,
 * and uses the fragment's Koin scope. The store owner decides the lifetime, so an owner that
 * already holds a RewardsViewModel for this key gets the cached instance back.
 */
package com.bratelor.shopifymobileapp.ui.rewards.redeem

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bratelor.shopifymobileapp.ui.rewards.RewardsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class RedeemFragmentSpecialInlinedViewModelDefaultClosure2(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> RewardsViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): RewardsViewModel {
        val fragment = thisViewModel
        val qualifier = qualifier
        val ownerProducer = ownerProducer
        val extrasProducer = extrasProducer
        val parameters = parameters
        // ownerProducer runs on every invoke, and the ViewModel is looked up and kept in its
        // store, not necessarily the fragment's own store.
        val viewModelStore = ownerProducer().viewModelStore
        // Fall back to the fragment's default extras when no producer is given or it yields none
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The Koin scope always comes from the fragment, even when the store belongs to another
        // owner.
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            RewardsViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
