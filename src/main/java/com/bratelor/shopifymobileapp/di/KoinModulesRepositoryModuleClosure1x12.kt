/*
 * Koin definition that builds the wishlist repository implementation from the
 * AdvancedWishListRestInterface resolved in the requesting scope, returned as the interface type.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.data.remote.AdvancedWishListRestInterface
import com.bratelor.shopifymobileapp.data.repository.AdvancedWishListRepository
import com.bratelor.shopifymobileapp.data.repository.AdvancedWishListRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesRepositoryModuleClosure1x12 : (Scope, ParametersHolder) -> AdvancedWishListRepository {
    /**
     * Injection parameters are ignored, so every call produces an equivalent repository.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AdvancedWishListRepository =
        AdvancedWishListRepositoryImpl(scope.get<AdvancedWishListRestInterface>())
}
