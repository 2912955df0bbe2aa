/*
 * Koin definition that builds the GraphQL repository implementation around the
 * ShopifyGraphQLRestInterface resolved from the requesting scope, exposing it only through the
 * ShopifyGraphQLRepository interface.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.data.remote.ShopifyGraphQLRestInterface
import com.bratelor.shopifymobileapp.data.repository.ShopifyGraphQLRepository
import com.bratelor.shopifymobileapp.data.repository.ShopifyGraphQLRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesRepositoryModuleClosure1x10 : (Scope, ParametersHolder) -> ShopifyGraphQLRepository {
    /**
     * Parameters passed at injection time are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ShopifyGraphQLRepository =
        ShopifyGraphQLRepositoryImpl(scope.get<ShopifyGraphQLRestInterface>())
}
