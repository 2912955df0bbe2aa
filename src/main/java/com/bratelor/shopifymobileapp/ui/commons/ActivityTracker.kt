/*
 * Supplies display labels for app screens as read-only properties of an ActivityTracker instance.
 * Each property uses Kotlin's lazy delegate, so its value is produced on first read, cached, and
 * returned unchanged afterwards. The default lazy mode synchronizes that first read across
 * threads. Most labels come from inline string lambdas, while several take a separate function
 * object as their initializer.
 */
package com.bratelor.shopifymobileapp.ui.commons

/**
 * Each instance keeps its own cache, so two ActivityTracker objects compute their labels
 * independently.
 */
class ActivityTracker {

    val dashboard by lazy {
        "Dashboard"
    }

    val cart by lazy {
        "Cart"
    }
    val home by lazy {
        "Home"
    }
    val account by lazy {
        "Account"
    }
    val reorder by lazy {
        "Reorder"
    }

    val reviews by lazy {
        "Reviews"
    }


    /**
     * These three initializers are function objects passed to lazy in place of inline lambdas, and
     * whatever each returns on first access becomes the fixed value.
     */
    val search by lazy(ActivityTrackerSearchClosure2)
    val webView by lazy(ActivityTrackerWebViewClosure2)
    val wishList by lazy(ActivityTrackerWishListClosure2)

    val wishLists by lazy(ActivityTrackerWishListsClosure2)
    val collections by lazy {
        "Collections"
    }

    val loginRegister by lazy {
        "Login/Register"
    }
    val otpLogin by lazy {
        "Login with OTP"
    }
    val addressList by lazy {
        "Address List"
    }
    val blogList by lazy {
        "Blog List"
    }

    val article by lazy {
        "Article"
    }
    val orders by lazy {
        "Orders"
    }
    val productDetails by lazy {
        "Product Details"
    }
    val orderDetails by lazy {
        "Order Details"
    }
    val orderTracker by lazy {
        "Order Tracker"
    }
    val notifications by lazy {
        "Notifications"
    }

    val checkout by lazy {
        "Checkout"
    }
    val creditsYard by lazy {
        "CreditsYard \u2014 Store Credit"
    }
    val rewardifyDiscounts by lazy(ActivityTrackerRewardifyDiscountsClosure2)
    val collectionPage by lazy {
        "Collection Page - Product List"
    }
    val glowForGuest by lazy {
        "Glow Loyalty Guest Page"
    }
    val glowForLoggedInUser by lazy {
        "Glow Loyalty LoggedIn User"
    }
    /**
     * Like search, this label comes from a function object that runs once, on first read.
     */
    val skipRechargeOrder by lazy(ActivityTrackerSkipRechargeOrderClosure2)
    val cancelRechargeSubscription by lazy {
        "Cancel Subscription"
    }
    val changeRechargeDate by lazy {
        "Change Subscription Date"
    }

    val changeRechargeFrequency by lazy {
        "Change Subscription Frequency"
    }
    val changeRechargeOrderQuantity by lazy {
        "Change Subscription Order Quantity"
    }
    val rechargeSubscriptions by lazy {
        "Recharge Subscriptions"
    }
    val subCollection by lazy(ActivityTrackerSubCollectionClosure2)

    val selectDeliveryOptions by lazy(ActivityTrackerSelectDeliveryOptionsClosure2)

    val recentViews by lazy {
        "Recently Viewed Products"
    }

    /**
     * Like every inline label here, this is a string literal returned unchanged on each read.
     */
    val customPage by lazy {
        "Custom Page"
    }

}
