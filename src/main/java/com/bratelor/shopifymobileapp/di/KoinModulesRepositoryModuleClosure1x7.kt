/*
 * Gives Koin a RechargeRepository built directly on the shared RestServiceProvider, with no
 * separate interface type in between.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.repository.repositories.RechargeRepository
import com.bratelor.shopifymobileapp.repository.service.RestServiceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesRepositoryModuleClosure1x7 : (Scope, ParametersHolder) -> RechargeRepository {
    /**
     * Consumers must request the concrete RechargeRepository type; a missing RestServiceProvider
     * definition makes get throw.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RechargeRepository = RechargeRepository(
        scope.get<RestServiceProvider>()
    )
}
