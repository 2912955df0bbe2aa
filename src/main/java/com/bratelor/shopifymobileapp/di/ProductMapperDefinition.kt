/*
 * Koin definition that returns a new ProductMapperImpl typed as ProductMapper, using neither the
 * scope nor any injection parameters.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.data.mapper.ProductMapper
import com.bratelor.shopifymobileapp.data.mapper.ProductMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ProductMapperDefinition: (Scope, ParametersHolder) -> ProductMapper = { _: Scope, _: ParametersHolder -> ProductMapperImpl() }
