/*
 * Supplies Koin with a YotPoRepository whose implementation needs two separate REST interfaces,
 * one for reviews and one for loyalty, both resolved from the same scope.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.data.remote.YotPoLoyaltyRestInterface
import com.bratelor.shopifymobileapp.data.remote.YotPoReviewsRestInterface
import com.bratelor.shopifymobileapp.data.repository.YotPoRepository
import com.bratelor.shopifymobileapp.data.repository.YotPoRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesRepositoryModuleClosure1x26 : (Scope, ParametersHolder) -> YotPoRepository {
    /**
     * Arguments are positional: reviews first, loyalty second; they are resolved left to right, so
     * a missing reviews definition throws before loyalty is looked up.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): YotPoRepository = YotPoRepositoryImpl(
        scope.get<YotPoReviewsRestInterface>(),
        scope.get<YotPoLoyaltyRestInterface>()
    )
}
