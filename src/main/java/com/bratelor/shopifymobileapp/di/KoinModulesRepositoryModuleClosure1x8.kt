/*
 * Gives Koin a ReorderRepository built directly on the shared RestServiceProvider, with no
 * separate interface type in between.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.repository.repositories.ReorderRepository
import com.bratelor.shopifymobileapp.repository.service.RestServiceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesRepositoryModuleClosure1x8 : (Scope, ParametersHolder) -> ReorderRepository {
    /**
     * Consumers must request the concrete ReorderRepository type; each call constructs a new
     * instance.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ReorderRepository = ReorderRepository(
        scope.get<RestServiceProvider>()
    )
}
