/*
 * Supplies Koin with a GlowLoyaltyRepository by wrapping the GlowLoyaltyRestInterface that the
 * resolving scope provides in a GlowLoyaltyRepositoryImpl.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.data.remote.GlowLoyaltyRestInterface
import com.bratelor.shopifymobileapp.data.repository.GlowLoyaltyRepository
import com.bratelor.shopifymobileapp.data.repository.GlowLoyaltyRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesRepositoryModuleClosure1x21 : (Scope, ParametersHolder) -> GlowLoyaltyRepository {
    /**
     * Each call builds a new implementation; if the scope has no GlowLoyaltyRestInterface
     * definition, Koin's get throws and no repository is returned.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GlowLoyaltyRepository = GlowLoyaltyRepositoryImpl(
        scope.get<GlowLoyaltyRestInterface>()
    )
}
