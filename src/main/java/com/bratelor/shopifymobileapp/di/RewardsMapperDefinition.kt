/*
 * Koin definition returning a fresh RewardsMapperImpl exposed as RewardsMapper; it resolves no
 * dependencies and ignores parameters.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.data.mapper.RewardsMapper
import com.bratelor.shopifymobileapp.data.mapper.RewardsMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RewardsMapperDefinition: (Scope, ParametersHolder) -> RewardsMapper = { _: Scope, _: ParametersHolder -> RewardsMapperImpl() }
