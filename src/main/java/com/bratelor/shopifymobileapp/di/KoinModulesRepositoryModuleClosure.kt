/*
 * Registers the repository singletons, each bound to the type named in angle brackets so that
 * consumers request that type rather than a concrete class. The object is itself the
 * module-building function: module(moduleDeclaration = ...) in KoinModules calls invoke with the
 * new Module, and the declarations run at that point. All but one definition are delegated to
 * separate objects. The HulkMobileRepository definition is written inline, wiring its
 * implementation to the application context, a REST interface and the shared SharedPreferences.
 */
package com.bratelor.shopifymobileapp.di

import android.content.SharedPreferences
import com.bratelor.shopifymobileapp.data.remote.HulkMobileRestInterface
import com.bratelor.shopifymobileapp.data.repository.AdvancedWishListRepository
import com.bratelor.shopifymobileapp.data.repository.BoostRepository
import com.bratelor.shopifymobileapp.data.repository.CloudSearchRepository
import com.bratelor.shopifymobileapp.data.repository.CreditYardsRepository
import com.bratelor.shopifymobileapp.data.repository.GlowLoyaltyRepository
import com.bratelor.shopifymobileapp.data.repository.GoogleTranslateRepository
import com.bratelor.shopifymobileapp.data.repository.GrowaveRepository
import com.bratelor.shopifymobileapp.data.repository.HulkMobileRepository
import com.bratelor.shopifymobileapp.data.repository.HulkMobileRepositoryImpl
import com.bratelor.shopifymobileapp.data.repository.JudgeMeRepository
import com.bratelor.shopifymobileapp.data.repository.KiwiRepository
import com.bratelor.shopifymobileapp.data.repository.RestockRocketRepository
import com.bratelor.shopifymobileapp.data.repository.ReturnPrimeRepository
import com.bratelor.shopifymobileapp.data.repository.RewardifyRepository
import com.bratelor.shopifymobileapp.data.repository.SearchaniseRepository
import com.bratelor.shopifymobileapp.data.repository.ShopifyAdminRepository
import com.bratelor.shopifymobileapp.data.repository.ShopifyGraphQLRepository
import com.bratelor.shopifymobileapp.data.repository.SimplyOtpLoginRepository
import com.bratelor.shopifymobileapp.data.repository.YotPoRepository
import com.bratelor.shopifymobileapp.repository.repositories.EmailMarketingRepository
import com.bratelor.shopifymobileapp.repository.repositories.HulkReviewsRepository
import com.bratelor.shopifymobileapp.repository.repositories.OSTRepository
import com.bratelor.shopifymobileapp.repository.repositories.POVDRepository
import com.bratelor.shopifymobileapp.repository.repositories.RechargeRepository
import com.bratelor.shopifymobileapp.repository.repositories.ReorderRepository
import com.bratelor.shopifymobileapp.repository.repositories.RestockRepository
import com.bratelor.shopifymobileapp.repository.repositories.StampedIORepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

internal object KoinModulesRepositoryModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        // with(module) makes the Module the receiver, so each single call below adds its
        // definition to that Module.
        with(module) {
            // Each delegated definition is a separate object passed as the definition lambda, and
            // its body decides how the instance is constructed. single only guarantees that the
            // body runs at most once per Koin container, on the first request.
            single<OSTRepository>(definition = KoinModulesRepositoryModuleClosure1x1)
            single<RestockRepository>(definition = KoinModulesRepositoryModuleClosure1x2)
            single<POVDRepository>(definition = KoinModulesRepositoryModuleClosure1x3)
            single<EmailMarketingRepository>(definition = KoinModulesRepositoryModuleClosure1x4)
            single<StampedIORepository>(definition = KoinModulesRepositoryModuleClosure1x5)
            single<HulkReviewsRepository>(definition = KoinModulesRepositoryModuleClosure1x6)
            single<RechargeRepository>(definition = KoinModulesRepositoryModuleClosure1x7)
            single<ReorderRepository>(definition = KoinModulesRepositoryModuleClosure1x8)
            // The definition is declared as the interface type, so get<HulkMobileRepository>()
            // works, but a request for HulkMobileRepositoryImpl itself finds no definition here.
            single<HulkMobileRepository> {
                // Dependencies are fetched with explicit type arguments. HulkMobileRestInterface
                // must be declared in a loaded module; otherwise the first request for this
                // repository throws instead of building it.
                HulkMobileRepositoryImpl(
                    androidContext(),
                    get<HulkMobileRestInterface>(),
                    get<SharedPreferences>()
                )
            }
            // Registration order here has no effect on construction, because each singleton is
            // created only when it is first requested.
            single<ShopifyGraphQLRepository>(definition = KoinModulesRepositoryModuleClosure1x10)
            single<ShopifyAdminRepository>(definition = KoinModulesRepositoryModuleClosure1x11)
            single<AdvancedWishListRepository>(definition = KoinModulesRepositoryModuleClosure1x12)
            single<SimplyOtpLoginRepository>(definition = KoinModulesRepositoryModuleClosure1x13)
            single<GoogleTranslateRepository>(definition = KoinModulesRepositoryModuleClosure1x14)
            single<RestockRocketRepository>(definition = KoinModulesRepositoryModuleClosure1x15)
            single<CloudSearchRepository>(definition = KoinModulesRepositoryModuleClosure1x16)
            single<SearchaniseRepository>(definition = KoinModulesRepositoryModuleClosure1x17)
            single<BoostRepository>(definition = KoinModulesRepositoryModuleClosure1x18)
            single<KiwiRepository>(definition = KoinModulesRepositoryModuleClosure1x19)
            single<GrowaveRepository>(definition = KoinModulesRepositoryModuleClosure1x20)
            single<GlowLoyaltyRepository>(definition = KoinModulesRepositoryModuleClosure1x21)
            single<CreditYardsRepository>(definition = KoinModulesRepositoryModuleClosure1x22)
            single<RewardifyRepository>(definition = KoinModulesRepositoryModuleClosure1x23)
            single<ReturnPrimeRepository>(definition = KoinModulesRepositoryModuleClosure1x24)
            single<JudgeMeRepository>(definition = KoinModulesRepositoryModuleClosure1x25)
            single<YotPoRepository>(definition = KoinModulesRepositoryModuleClosure1x26)
        }
    }
}
