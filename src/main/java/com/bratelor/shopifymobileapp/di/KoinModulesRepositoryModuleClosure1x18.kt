/*
 * Supplies Koin with a BoostRepository by wrapping the BoostRestInterface that the resolving scope
 * provides in a BoostRepositoryImpl.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.data.remote.BoostRestInterface
import com.bratelor.shopifymobileapp.data.repository.BoostRepository
import com.bratelor.shopifymobileapp.data.repository.BoostRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesRepositoryModuleClosure1x18 : (Scope, ParametersHolder) -> BoostRepository {
    /**
     * Callers asking for BoostRepository receive this implementation; a missing BoostRestInterface
     * definition makes get throw first.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): BoostRepository = BoostRepositoryImpl(
        scope.get<BoostRestInterface>()
    )
}
