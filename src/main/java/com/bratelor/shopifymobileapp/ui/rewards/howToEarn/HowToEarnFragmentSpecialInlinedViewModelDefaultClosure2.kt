package com.bratelor.shopifymobileapp.ui.rewards.howToEarn

import a4.getKoinScope
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bratelor.shopifymobileapp.ui.rewards.RewardsViewModel
import fc.resolveViewModel
import sc.Qualifier

class HowToEarnFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> Any?)?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = getKoinScope(fragment)
        val rewardsViewModelClass = RewardsViewModel::class.java
        val koinViewModel =
            resolveViewModel(rewardsViewModelClass.kotlin, viewModelStore, creationExtras, qualifier, scope, parameters)
        return koinViewModel
    }
}
