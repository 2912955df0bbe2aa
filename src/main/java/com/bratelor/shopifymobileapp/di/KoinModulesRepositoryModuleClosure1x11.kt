/*
 * Koin definition that wraps the ShopifyAdminRestInterface from the requesting scope in the admin
 * repository implementation, typed as ShopifyAdminRepository.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.data.remote.ShopifyAdminRestInterface
import com.bratelor.shopifymobileapp.data.repository.ShopifyAdminRepository
import com.bratelor.shopifymobileapp.data.repository.ShopifyAdminRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesRepositoryModuleClosure1x11 : (Scope, ParametersHolder) -> ShopifyAdminRepository {
    /**
     * Resolution fails here if no ShopifyAdminRestInterface is registered; parameters are unused.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ShopifyAdminRepository =
        ShopifyAdminRepositoryImpl(scope.get<ShopifyAdminRestInterface>())
}
