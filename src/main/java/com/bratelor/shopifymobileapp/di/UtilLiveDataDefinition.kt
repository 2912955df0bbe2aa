/*
 * Koin definition that creates a UtilLiveData with no dependencies, ignoring scope and parameters.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.ui.commons.UtilLiveData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val UtilLiveDataDefinition = { _: Scope, _: ParametersHolder -> UtilLiveData() }
