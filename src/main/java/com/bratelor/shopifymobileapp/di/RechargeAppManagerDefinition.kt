/*
 * Koin definition that builds the recharge manager around the RechargeRepository resolved from the
 * requesting scope, ignoring parameters.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.repository.repositories.RechargeRepository
import com.bratelor.shopifymobileapp.ui.recharge.RechargeAppManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RechargeAppManagerDefinition = { scope: Scope, _: ParametersHolder -> RechargeAppManager(scope.get<RechargeRepository>()) }
