/*
 * When invoked, resolves an AddToCartController from Koin. It uses the component's own scope if
 * the component is a KoinScopeComponent, and Koin's root scope otherwise. The given qualifier and
 * parameters are passed through unchanged.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class FeaturedProductSectionSpecialInlinedInjectDefaultClosure(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) :
    Function0<Any?> {
    /**
     * The result is typed Any?, so the caller has to cast it to AddToCartController.
     */
    override fun invoke(): Any? =
        if (koinComponent is KoinScopeComponent) koinComponent.scope.get(
            parameters = parameters, clazz = AddToCartController::class, qualifier = qualifier
        ) else koinComponent.getKoin().scopeRegistry.rootScope.get(
            parameters = parameters, clazz = AddToCartController::class, qualifier = qualifier
        )
}
