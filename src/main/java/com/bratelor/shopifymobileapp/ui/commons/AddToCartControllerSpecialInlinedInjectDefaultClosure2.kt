package com.bratelor.shopifymobileapp.ui.commons

import com.bratelor.shopifymobileapp.data.repository.ShopifyAdminRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the repository from the component's own scope if it has one, else from the root scope.
class AddToCartControllerSpecialInlinedInjectDefaultClosure2(
    private val thisInject: KoinComponent, private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ShopifyAdminRepository {
    /**
     * Looks the repository up again on every call, with the same qualifier and parameters on
     * either path. Nothing here catches a lookup failure.
     */
    override fun invoke(): ShopifyAdminRepository {
        return if (thisInject is KoinScopeComponent) thisInject.scope.get<ShopifyAdminRepository>(
            qualifier,
            parameters
        )
        else thisInject.getKoin().get(qualifier, parameters)
    }
}
