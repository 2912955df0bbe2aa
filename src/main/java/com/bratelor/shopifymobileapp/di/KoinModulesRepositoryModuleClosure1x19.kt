/*
 * Supplies Koin with a KiwiRepository by wrapping the KiwiRestInterface that the resolving scope
 * provides in a KiwiRepositoryImpl.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.data.remote.KiwiRestInterface
import com.bratelor.shopifymobileapp.data.repository.KiwiRepository
import com.bratelor.shopifymobileapp.data.repository.KiwiRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesRepositoryModuleClosure1x19 : (Scope, ParametersHolder) -> KiwiRepository {
    /**
     * Each call builds a new implementation; resolution fails with an exception from get when no
     * KiwiRestInterface is defined.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): KiwiRepository = KiwiRepositoryImpl(
        scope.get<KiwiRestInterface>()
    )
}
