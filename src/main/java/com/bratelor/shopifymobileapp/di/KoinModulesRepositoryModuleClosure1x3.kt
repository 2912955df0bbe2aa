/*
 * Gives Koin a POVDRepository built directly on the shared RestServiceProvider, with no separate
 * interface type in between.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.repository.repositories.POVDRepository
import com.bratelor.shopifymobileapp.repository.service.RestServiceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesRepositoryModuleClosure1x3 : (Scope, ParametersHolder) -> POVDRepository {
    /**
     * The concrete class is both the requested type and the result, so consumers must ask Koin for
     * POVDRepository itself.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): POVDRepository = POVDRepository(
        scope.get<RestServiceProvider>()
    )
}
