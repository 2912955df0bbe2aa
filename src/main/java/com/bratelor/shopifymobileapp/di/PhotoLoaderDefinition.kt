/*
 * Koin definition that supplies a Glide-backed PhotoLoader built with the scope's Android context;
 * androidContext fails unless that context was registered at startup.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.commons.photoLoader.GlidePhotoLoader
import com.bratelor.shopifymobileapp.commons.photoLoader.PhotoLoader
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PhotoLoaderDefinition: (Scope, ParametersHolder) -> PhotoLoader = { scope: Scope, _: ParametersHolder -> GlidePhotoLoader(scope.androidContext()) }
