package com.bratelor.shopifymobileapp.di

import org.koin.dsl.module

val restServiceModule =
    module(moduleDeclaration = KoinModulesRestServiceModuleClosure)

val repositoryModule =
    module(moduleDeclaration = KoinModulesRepositoryModuleClosure)

val rollbarModule =
    module(moduleDeclaration = KoinModulesRollbarModuleClosure)

val validationModule =
    module(moduleDeclaration = KoinModulesValidationModuleClosure)
