/*
 * Supplies Koin with a CreditYardsRepository by wrapping the CreditYardsRestInterface that the
 * resolving scope provides in a CreditYardsRepositoryImpl.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.data.remote.CreditYardsRestInterface
import com.bratelor.shopifymobileapp.data.repository.CreditYardsRepository
import com.bratelor.shopifymobileapp.data.repository.CreditYardsRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesRepositoryModuleClosure1x22 : (Scope, ParametersHolder) -> CreditYardsRepository {
    /**
     * Each call builds a new implementation; if the scope has no CreditYardsRestInterface
     * definition, Koin's get throws and no repository is returned.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CreditYardsRepository = CreditYardsRepositoryImpl(
        scope.get<CreditYardsRestInterface>()
    )
}
