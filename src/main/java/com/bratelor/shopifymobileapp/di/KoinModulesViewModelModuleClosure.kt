/*
 * Registers 21 view model types with a Koin module, so that each request for one of them gets a
 * new instance whose constructor arguments come from definitions elsewhere in the graph. The
 * object is a plain function from Module to Unit, and it registers nothing until it is invoked on
 * a module. Each entry either builds its view model in an inline lambda, with one get() per
 * constructor parameter, or passes a definition object that fills the same factory role.
 */
package com.bratelor.shopifymobileapp.di

import com.bratelor.shopifymobileapp.ui.account.AccountViewModel
import com.bratelor.shopifymobileapp.ui.address.liveData.AddressViewModel
import com.bratelor.shopifymobileapp.ui.blogList.BlogListViewModel
import com.bratelor.shopifymobileapp.ui.bodyHtmlDescription.BodyHtmlDescriptionViewModel
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartViewModel
import com.bratelor.shopifymobileapp.ui.customSections.MetaFieldViewModel
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardViewModel
import com.bratelor.shopifymobileapp.ui.filteredProductList.FilteredProductListViewModel
import com.bratelor.shopifymobileapp.ui.login.LoginViewModel
import com.bratelor.shopifymobileapp.ui.notificationHistory.NotificationViewModel
import com.bratelor.shopifymobileapp.ui.orderTracker.OrderTrackerViewModel
import com.bratelor.shopifymobileapp.ui.orders.OrderViewModel
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailsViewModel
import com.bratelor.shopifymobileapp.ui.productList.ProductListViewModel
import com.bratelor.shopifymobileapp.ui.recharge.RechargeViewModel
import com.bratelor.shopifymobileapp.ui.rewards.RewardsViewModel
import com.bratelor.shopifymobileapp.ui.search.SearchViewModel
import com.bratelor.shopifymobileapp.ui.splash.SplashViewModel
import com.bratelor.shopifymobileapp.ui.wallet.WalletViewModel
import com.bratelor.shopifymobileapp.ui.webView.CheckoutViewModel
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Its type matches Koin's module declaration lambda, so the object can be used wherever such a
 * lambda is accepted.
 */
internal object KoinModulesViewModelModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        // with makes the module the receiver, so each viewModel call below adds its definition to
        // that module.
        with(module) {
            // The definition object is stored as the factory, and Koin runs it each time a
            // ProductDetailsViewModel is created, as it would an inline lambda.
            viewModel<ProductDetailsViewModel>(definition = KoinModulesViewModelModuleClosure1x1)
            viewModel<DashboardViewModel>(definition = KoinModulesViewModelModuleClosure1x2)
            // Each get() looks up a constructor parameter's type in the graph only when the view
            // model is created, so a missing definition fails at that point and not here.
            viewModel { SplashViewModel(get()) }
            viewModel { ProductListViewModel(get(), get(), get()) }
            viewModel { SearchViewModel(get(), get(), get(), get(), get()) }
            // The seven get() calls map by position to the constructor's parameters, so a new
            // constructor parameter needs one more get() here.
            viewModel { ShoppingCartViewModel(get(), get(), get(), get(), get(), get(), get()) }
            viewModel { CheckoutViewModel(get(), get()) }
            viewModel { OrderViewModel(get(), get(), get(), get()) }
            viewModel { AddressViewModel(get(), get()) }
            viewModel<LoginViewModel>(definition = KoinModulesViewModelModuleClosure1x10)
            viewModel<BodyHtmlDescriptionViewModel>(definition = KoinModulesViewModelModuleClosure1x11)
            viewModel<BlogListViewModel>(definition = KoinModulesViewModelModuleClosure1x12)
            viewModel<OrderTrackerViewModel>(definition = KoinModulesViewModelModuleClosure1x13)
            viewModel<NotificationViewModel>(definition = KoinModulesViewModelModuleClosure1x14)
            viewModel<WishListViewModel>(definition = KoinModulesViewModelModuleClosure1x15)
            viewModel<AccountViewModel>(definition = KoinModulesViewModelModuleClosure1x16)
            viewModel<FilteredProductListViewModel>(definition = KoinModulesViewModelModuleClosure1x17)
            viewModel<WalletViewModel>(definition = KoinModulesViewModelModuleClosure1x18)
            viewModel<RechargeViewModel>(definition = KoinModulesViewModelModuleClosure1x19)
            viewModel<MetaFieldViewModel>(definition = KoinModulesViewModelModuleClosure1x20)
            viewModel<RewardsViewModel>(definition = KoinModulesViewModelModuleClosure1x21)
        }
    }
}
