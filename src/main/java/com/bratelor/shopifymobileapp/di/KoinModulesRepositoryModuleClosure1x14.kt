/*
 * Koin definition that builds the translation repository implementation from the
 * GoogleTranslateRestInterface resolved in the requesting scope, returned as the interface type.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.data.remote.GoogleTranslateRestInterface
import com.bratelor.shopifymobileapp.data.repository.GoogleTranslateRepository
import com.bratelor.shopifymobileapp.data.repository.GoogleTranslateRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModulesRepositoryModuleClosure1x14 : (Scope, ParametersHolder) -> GoogleTranslateRepository {
    /**
     * Injection parameters are ignored; the REST interface is the only constructor input.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GoogleTranslateRepository =
        GoogleTranslateRepositoryImpl(scope.get<GoogleTranslateRestInterface>())
}
