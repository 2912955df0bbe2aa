/*
 * Supplies Koin with a RestockRocketRepository by wrapping the RestockRocketRestInterface that the
 * resolving scope provides in a RestockRocketRepositoryImpl.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.data.remote.RestockRocketRestInterface
import com.bratelor.shopifymobileapp.data.repository.RestockRocketRepository
import com.bratelor.shopifymobileapp.data.repository.RestockRocketRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesRepositoryModuleClosure1x15 : (Scope, ParametersHolder) -> RestockRocketRepository {
    /**
     * Each call builds a new implementation; if the scope has no RestockRocketRestInterface
     * definition, Koin's get throws and no repository is produced.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RestockRocketRepository = RestockRocketRepositoryImpl(
        scope.get<RestockRocketRestInterface>()
    )
}
