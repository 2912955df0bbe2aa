/*
 * Resolves ProductDetailsViewModel through Koin against the activity's own ViewModelStore, so
 * later calls in the same store get back the cached view model. Creation extras come from the
 * optional producer, otherwise from the activity's defaults.
 */
@file:OptIn(KoinInternalApi::class)

package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import org.koin.core.annotation.KoinInternalApi

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailsViewModel

/**
 * Resolves ProductDetailsViewModel for the activity's view model store.
 */
class BoostProductListActivitySpecialInlinedViewModelDefaultClosure(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: Function0<*>?,
    private val parameters: ParametersDefinition?
) : Function0<ProductDetailsViewModel> {

    override fun invoke(): ProductDetailsViewModel {
        // ComponentActivity throws IllegalStateException here if the activity is not yet attached
        // to its application, so this must run after onCreate begins.
        val viewModelStore = activity.viewModelStore
        // Falls back to the activity's default extras when no producer is given or it yields null.
        val extras = extrasProducer?.invoke() as CreationExtras? ?: activity.defaultViewModelCreationExtras
        // If the producer returns a non-null value that is not CreationExtras, the cast on the
        // line above throws ClassCastException.
        val scope = activity.getKoinScope()
        // The activity's Koin scope resolves the view model's dependencies, and the qualifier and
        // parameters are passed through unchanged.
        return resolveViewModel(
            ProductDetailsViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
