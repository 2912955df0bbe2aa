/*
 * Builds a no-argument function that collects the activity's view model store, creation extras and
 * Koin scope each time it is called, then hands them to Koin's view model resolution along with
 * the stored qualifier and parameters; the file-level opt-in admits Koin's internal API.
 */
@file:OptIn(KoinInternalApi::class)

package com.bratelor.shopifymobileapp.ui.productList

import org.koin.core.annotation.KoinInternalApi

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.scope.Scope

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailsViewModel
import kotlin.jvm.internal.Lambda

// Lazily resolves the ProductDetailsViewModel against the activity's view model store and scope.
class ProductListActivitySpecialInlinedViewModelDefaultClosure3(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
) : Lambda<ViewModel>(0), () -> ViewModel {

    override operator fun invoke(): ViewModel {
        val store = activity.viewModelStore
        // A supplied producer wins, but if it is absent or returns null, the activity's default
        // creation extras are used instead.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope: Scope = activity.getKoinScope()
        // Resolution goes through the activity's store, so repeated calls can return an existing
        // instance rather than creating a new one.
        return resolveViewModel(
            ProductDetailsViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
