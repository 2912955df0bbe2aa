/*
 * Supplies Koin with a RewardifyRepository by wrapping the RewardifyRestInterface that the
 * resolving scope provides in a RewardifyRepositoryImpl.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.data.remote.RewardifyRestInterface
import com.bratelor.shopifymobileapp.data.repository.RewardifyRepository
import com.bratelor.shopifymobileapp.data.repository.RewardifyRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesRepositoryModuleClosure1x23 : (Scope, ParametersHolder) -> RewardifyRepository {
    /**
     * Each call builds a new implementation; if the scope has no RewardifyRestInterface
     * definition, Koin's get throws and nothing is constructed.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RewardifyRepository = RewardifyRepositoryImpl(
        scope.get<RewardifyRestInterface>()
    )
}
