/*
 * Koin definition object that builds an OSTRepository around the RestServiceProvider resolved from
 * the requesting scope.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.repository.repositories.OSTRepository
import com.bratelor.shopifymobileapp.repository.service.RestServiceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesRepositoryModuleClosure1x1 : (Scope, ParametersHolder) -> OSTRepository {
    /**
     * The parameters holder is unused, so injection-time parameters have no effect on the result.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OSTRepository =
        OSTRepository(scope.get<RestServiceProvider>())
}
