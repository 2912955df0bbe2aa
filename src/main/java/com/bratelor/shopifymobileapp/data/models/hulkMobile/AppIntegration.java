package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import m7.SerializedKey;

public final class AppIntegration {
    @SerializedKey("analytics")
    private AnalyticsApps analytics;
    @SerializedKey("chat_and_communication")
    private ChatAndCommunication chatAndCommunication;
    @SerializedKey("data_collection")
    private DataCollectionApps dataCollection;
    @SerializedKey("email_marketing")
    private MarketingApps emailMarketing;
    @SerializedKey("logins_and_accounts")
    private LoginsAndAccountsApps loginsAndAccounts;
    @SerializedKey("loyalty_and_referrals")
    private LoyaltyAndReferralsApps loyaltyAndReferrals;
    @SerializedKey("miscellaneous")
    private MiscellaneousApp miscellaneous;
    @SerializedKey("orders_and_shipping")
    private OrdersAndShipping ordersAndShipping;
    @SerializedKey("product_review")
    private ProductReviewApps productReview;
    @SerializedKey("product_search")
    private SearchApps productSearch;
    @SerializedKey("sales_and_conversion")
    private SalesAndConversion salesAndConversion;
    @SerializedKey("subscriptions")
    private SubscriptionsApp subscriptions;
    @SerializedKey("wishlist")
    private WishListApps wishList;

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
