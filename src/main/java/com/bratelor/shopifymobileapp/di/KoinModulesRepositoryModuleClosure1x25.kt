/*
 * Supplies Koin with a JudgeMeRepository by wrapping the JudgeMeRestInterface that the resolving
 * scope provides in a JudgeMeRepositoryImpl.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.data.remote.JudgeMeRestInterface
import com.bratelor.shopifymobileapp.data.repository.JudgeMeRepository
import com.bratelor.shopifymobileapp.data.repository.JudgeMeRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesRepositoryModuleClosure1x25 : (Scope, ParametersHolder) -> JudgeMeRepository {
    /**
     * Each call builds a new implementation; a missing JudgeMeRestInterface definition makes get
     * throw before construction.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): JudgeMeRepository = JudgeMeRepositoryImpl(
        scope.get<JudgeMeRestInterface>()
    )
}
