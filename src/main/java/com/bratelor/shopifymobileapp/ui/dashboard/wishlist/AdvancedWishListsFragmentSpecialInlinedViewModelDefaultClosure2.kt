package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import a4.j_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel
import kotlin.jvm.internal.Lambda

class AdvancedWishListsFragmentSpecialInlinedViewModelDefaultClosure2(
	private val thisViewModel: Fragment,
	private val qualifier: sc.a_2?,
	private val ownerProducer: () -> ViewModelStoreOwner,
	private val extrasProducer: (() -> CreationExtras?)?,
	private val parameters: (() -> Any?)?
) : Lambda<ViewModel>(0), () -> ViewModel {
	override fun invoke(): ViewModel {
		val viewModelStore = ownerProducer().viewModelStore
		// Fall back to the fragment's default extras when no producer is given or it yields null
		val extras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras
		val scope = j_2.d(thisViewModel)
		return fc.a_2.a(WishListViewModel::class, viewModelStore, extras, qualifier, scope, parameters)
	}
}
