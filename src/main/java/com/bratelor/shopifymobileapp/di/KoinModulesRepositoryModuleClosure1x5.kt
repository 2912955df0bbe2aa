/*
 * Gives Koin a StampedIORepository built directly on the shared RestServiceProvider, with no
 * separate interface type in between.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.repository.repositories.StampedIORepository
import com.bratelor.shopifymobileapp.repository.service.RestServiceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesRepositoryModuleClosure1x5 :
    (Scope, ParametersHolder) -> StampedIORepository {
    /**
     * Consumers must request the concrete StampedIORepository type; a missing RestServiceProvider
     * definition makes get throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): StampedIORepository =
        StampedIORepository(
            scope.get<RestServiceProvider>()
        )
}
