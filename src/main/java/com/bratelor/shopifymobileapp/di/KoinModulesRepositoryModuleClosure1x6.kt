/*
 * Gives Koin a HulkReviewsRepository built directly on the shared RestServiceProvider, with no
 * separate interface type in between.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.repository.repositories.HulkReviewsRepository
import com.bratelor.shopifymobileapp.repository.service.RestServiceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesRepositoryModuleClosure1x6 :
    (Scope, ParametersHolder) -> HulkReviewsRepository {
    /**
     * Consumers must request the concrete HulkReviewsRepository type; a missing
     * RestServiceProvider definition makes get throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): HulkReviewsRepository =
        HulkReviewsRepository(
            scope.get<RestServiceProvider>()
        )
}
