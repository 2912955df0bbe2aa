/*
 * Gives Koin a RestockRepository built directly on the shared RestServiceProvider, with no
 * separate interface type in between.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.repository.repositories.RestockRepository
import com.bratelor.shopifymobileapp.repository.service.RestServiceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesRepositoryModuleClosure1x2 : (Scope, ParametersHolder) -> RestockRepository {
    /**
     * The concrete class is both the requested type and the result, so consumers must ask Koin for
     * RestockRepository itself.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RestockRepository = RestockRepository(
        scope.get<RestServiceProvider>()
    )
}
