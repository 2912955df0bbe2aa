/*
 * Groups third-party integration settings by category, such as analytics, chat, email marketing,
 * reviews, search, subscriptions and wishlist. Each category is its own model class, and Gson
 * builds it from the matching nested JSON object. There are only getters, so the tree is read-only
 * after parsing. A category the server leaves out comes back as null, so callers must check each
 * one before reading inside it.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class AppIntegration {
    @SerializedName("analytics")
    private AnalyticsApps analytics;
    @SerializedName("chat_and_communication")
    private ChatAndCommunication chatAndCommunication;
    @SerializedName("data_collection")
    private DataCollectionApps dataCollection;
    /**
     * Typed as MarketingApps even though the key is email_marketing.
     */
    @SerializedName("email_marketing")
    private MarketingApps emailMarketing;
    @SerializedName("logins_and_accounts")
    private LoginsAndAccountsApps loginsAndAccounts;
    @SerializedName("loyalty_and_referrals")
    private LoyaltyAndReferralsApps loyaltyAndReferrals;
    @SerializedName("miscellaneous")
    private MiscellaneousApp miscellaneous;
    @SerializedName("orders_and_shipping")
    private OrdersAndShipping ordersAndShipping;
    @SerializedName("product_review")
    private ProductReviewApps productReview;
    /**
     * The key product_search maps to SearchApps, just as product_review above maps to
     * ProductReviewApps.
     */
    @SerializedName("product_search")
    private SearchApps productSearch;
    @SerializedName("sales_and_conversion")
    private SalesAndConversion salesAndConversion;
    @SerializedName("subscriptions")
    private SubscriptionsApp subscriptions;
    @SerializedName("wishlist")
    private WishListApps wishList;

    /**
     * Each getter returns the parsed object itself, not a copy.
     */
    public final AnalyticsApps getAnalytics() {
        return this.analytics;
    }

    public final ChatAndCommunication getChatAndCommunication() {
        return this.chatAndCommunication;
    }

    public final DataCollectionApps getDataCollection() {
        return this.dataCollection;
    }

    public final MarketingApps getEmailMarketing() {
        return this.emailMarketing;
    }

    public final LoginsAndAccountsApps getLoginsAndAccounts() {
        return this.loginsAndAccounts;
    }

    public final LoyaltyAndReferralsApps getLoyaltyAndReferrals() {
        return this.loyaltyAndReferrals;
    }

    public final MiscellaneousApp getMiscellaneous() {
        return this.miscellaneous;
    }

    public final OrdersAndShipping getOrdersAndShipping() {
        return this.ordersAndShipping;
    }

    public final ProductReviewApps getProductReview() {
        return this.productReview;
    }

    public final SearchApps getProductSearch() {
        return this.productSearch;
    }

    public final SalesAndConversion getSalesAndConversion() {
        return this.salesAndConversion;
    }

    public final SubscriptionsApp getSubscriptions() {
        return this.subscriptions;
    }

    public final WishListApps getWishList() {
        return this.wishList;
    }
}
