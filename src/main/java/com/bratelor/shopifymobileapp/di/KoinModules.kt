/*
 * Declares the app's Koin dependency graph: applicationModule registers shared app-wide objects
 * inline, while the other modules take their declarations from separate closure objects and are
 * grouped into two lists. getAllKoinModules joins those lists so the whole graph can be loaded at
 * once. Koin resolves get() calls only when an instance is first requested, so a definition may
 * depend on a type declared in any module of the combined list.
 */
package com.bratelor.shopifymobileapp.di

import androidx.appcompat.app.AppCompatActivity
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.UserAccountUtils
import com.bratelor.shopifymobileapp.di.apiModules.advancedWishListApiModule
import com.bratelor.shopifymobileapp.di.apiModules.boostApiModule
import com.bratelor.shopifymobileapp.di.apiModules.cloudSearchApiModule
import com.bratelor.shopifymobileapp.di.apiModules.creditYardsApiModule
import com.bratelor.shopifymobileapp.di.apiModules.glowLoyaltyApiModule
import com.bratelor.shopifymobileapp.di.apiModules.googleTranslateApiModule
import com.bratelor.shopifymobileapp.di.apiModules.growaveApiModule
import com.bratelor.shopifymobileapp.di.apiModules.hulkMobileApiModule
import com.bratelor.shopifymobileapp.di.apiModules.judgeMeApiModule
import com.bratelor.shopifymobileapp.di.apiModules.kiwiApiModule
import com.bratelor.shopifymobileapp.di.apiModules.okHttpModule
import com.bratelor.shopifymobileapp.di.apiModules.restockRocketApiModule
import com.bratelor.shopifymobileapp.di.apiModules.returnPrimeApiModule
import com.bratelor.shopifymobileapp.di.apiModules.rewardifyApiModule
import com.bratelor.shopifymobileapp.di.apiModules.searchaniseApiModule
import com.bratelor.shopifymobileapp.di.apiModules.shopifyStoreApiModule
import com.bratelor.shopifymobileapp.di.apiModules.simplyOtpLoginApiModule
import com.bratelor.shopifymobileapp.di.apiModules.yotPoApiModule
import com.bratelor.shopifymobileapp.repository.service.AppSessionManager
import com.bratelor.shopifymobileapp.ui.address.liveData.LocationLiveData
import com.bratelor.shopifymobileapp.ui.commons.ActivityTracker
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import com.google.gson.GsonBuilder
import org.koin.core.module.Module
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val applicationModule = module {
    // One SharedPreferences file is shared by the whole app, named after the app_name string
    // resource and opened in private mode. Definitions that ask for SharedPreferences by type,
    // such as ApiErrorLogger, receive this instance.
    single { androidContext().getSharedPreferences(androidContext().getString(R.string.app_name), AppCompatActivity.MODE_PRIVATE) }
    single { ActivityTracker() }
    single {
        // Lenient Gson tolerates some malformed JSON that strict parsing would reject;
        // ApiErrorLogger receives this instance when it asks for Gson.
        GsonBuilder().setLenient().create()
    }
    single { UserAccountUtils(get()) }
    single { CurrencyUtils() }
    single { AppSessionManager(androidContext(), get(), get()) }
    // A factory builds a new object on every request, and the lambda takes the activity as an
    // injected parameter. Callers must supply that parameter, for example with
    // parametersOf(activity), or resolution fails.
    factory { (activity: AppCompatActivity) -> ProgressUtil(activity) }
    // This follows the same per-request pattern as ProgressUtil; the four remaining constructor
    // arguments are resolved by type from the graph each time a controller is created.
    factory { (activity: AppCompatActivity) -> AddToCartController(activity, get(), get(), get(), get()) }
    // A single definition is created on first request and then shared, so every caller observes
    // this one LocationLiveData.
    single { LocationLiveData(androidContext()) }
}

val restServiceModule = module(moduleDeclaration = KoinModulesRestServiceModuleClosure)

val mapperModule = module(moduleDeclaration = KoinModulesMapperModuleClosure)

val repositoryModule = module(moduleDeclaration = KoinModulesRepositoryModuleClosure)

val viewModelModule = module(moduleDeclaration = KoinModulesViewModelModuleClosure)

val databaseModule = module(moduleDeclaration = KoinModulesDatabaseModuleClosure)

val fragments = module(moduleDeclaration = KoinModulesFragmentsClosure)

val managerModule = module(moduleDeclaration = KoinModulesManagerModuleClosure)

val rollbarModule = module(moduleDeclaration = KoinModulesRollbarModuleClosure)

val validationModule = module(moduleDeclaration = KoinModulesValidationModuleClosure)

val apiModules = listOf(
    hulkMobileApiModule,
    shopifyStoreApiModule,
    advancedWishListApiModule,
    simplyOtpLoginApiModule,
    googleTranslateApiModule,
    restockRocketApiModule,
    returnPrimeApiModule,
    rewardifyApiModule,
    creditYardsApiModule,
    cloudSearchApiModule,
    growaveApiModule,
    glowLoyaltyApiModule,
    kiwiApiModule,
    boostApiModule,
    searchaniseApiModule,
    yotPoApiModule,
    judgeMeApiModule
)

/**
 * These are the core modules, including okHttpModule from the api package; getAllKoinModules
 * places them ahead of apiModules.
 */
val mainAppModules = listOf(
    applicationModule,
    okHttpModule,
    restServiceModule,
    mapperModule,
    repositoryModule,
    viewModelModule,
    databaseModule,
    fragments,
    managerModule,
    rollbarModule,
    validationModule
)

/**
 * Builds a fresh list on every call, with the main modules first and then the api modules, giving
 * 11 + 17 = 28 modules in all.
 */
fun getAllKoinModules(): List<Module> = ArrayList<Module>().apply {
    this.addAll(mainAppModules)
    this.addAll(apiModules)
}
