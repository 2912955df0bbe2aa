/*
 * Supplies Koin with a GrowaveRepository by wrapping the GrowaveRestInterface that the resolving
 * scope provides in a GrowaveRepositoryImpl.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.data.remote.GrowaveRestInterface
import com.bratelor.shopifymobileapp.data.repository.GrowaveRepository
import com.bratelor.shopifymobileapp.data.repository.GrowaveRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesRepositoryModuleClosure1x20 : (Scope, ParametersHolder) -> GrowaveRepository {
    /**
     * Each call builds a new implementation; a missing GrowaveRestInterface definition makes get
     * throw before construction.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GrowaveRepository = GrowaveRepositoryImpl(
        scope.get<GrowaveRestInterface>()
    )
}
