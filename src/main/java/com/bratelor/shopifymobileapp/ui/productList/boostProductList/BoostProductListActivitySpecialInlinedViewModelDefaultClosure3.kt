/*
 * Lazily gets the WishListViewModel for an activity by passing Koin's resolveViewModel the
 * activity's ViewModelStore, its Koin scope, and the caller's optional qualifier, extras producer
 * and parameters. Nothing is resolved when the object is built. The work happens only in invoke,
 * so the activity's store and Koin scope must be usable by then.
 */
@file:OptIn(KoinInternalApi::class)

package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import org.koin.core.annotation.KoinInternalApi

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel
import kotlin.jvm.internal.Lambda

class BoostProductListActivitySpecialInlinedViewModelDefaultClosure3
constructor(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: ParametersDefinition?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    // The lookup goes through the activity's ViewModelStore, so repeated calls with the same class
    // and qualifier return the instance already stored instead of creating another.
    override fun invoke(): ViewModel =
        resolveViewModel(
            WishListViewModel::class,
            activity.viewModelStore,
            extras = // Falls back to the activity's default extras when no producer is given or it yields null
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )

}
