/*
 * Holds a flat set of text values that Gson fills from one JSON object, with each private String
 * field bound to a single key by its @SerializedName annotation, so a Java name and its JSON key
 * can differ. Gson builds the object through the implicit no-argument constructor and then sets
 * fields by reflection, so every field starts as null and stays null for any key the payload omits
 * or sends as JSON null. Payload keys with no matching annotation are skipped. The getters hand
 * back whatever is stored, with no defaults, and the setters overwrite one value in memory without
 * checks. No method touches more than one field, so calls may come in any order.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

/**
 * Declared final, as is every accessor, so no subclass can add keys or change how a value is
 * returned; supporting a new key means adding a field, its annotation and a getter and setter pair
 * here. Nothing is synchronized, so a value set on one thread is guaranteed visible on another
 * only through an outside happens-before edge such as a lock, a volatile publish or a thread
 * start.
 */
public final class AppLanguage {

    /**
     * Each annotation string is the exact JSON key Gson matches, including case and underscores.
     * Renaming the Java field keeps the binding intact, but editing the string means a payload
     * that still uses the old key leaves this field null, with no error raised.
     */
    @SerializedName("account_logout")
    private String accountLogout;

    /**
     * Here the key and the field differ only in snake_case versus camelCase, which is the pattern
     * most fields follow. Where the two diverge further, search payloads by the annotation string,
     * not by the field name.
     */
    @SerializedName("add_cart_success_message")
    private String addCartSuccessMessage;

    @SerializedName("add_new_address_button")
    private String addNewAddressButton;

    @SerializedName("add_review_button")
    private String addReviewButton;

    @SerializedName("add_shipping_address")
    private String addShippingAddress;

    @SerializedName("add_to_cart_button")
    private String addToCartButton;

    @SerializedName("additional_details")
    private String additionalDetails;

    /**
     * address1 and address2 keep their digit in both key and field, which keeps the two lines
     * separate. Gson refuses a class that declares two fields with the same serialized name, so
     * any new key added here must not repeat an existing annotation string.
     */
    @SerializedName("address1")
    private String address1;

    @SerializedName("address2")
    private String address2;

    @SerializedName("address_added_successfully")
    private String addressAddedSuccessfully;

    @SerializedName("address_deleted_successfully")
    private String addressDeletedSuccessfully;

    @SerializedName("address_not_selected_yet")
    private String addressNotSelectedYet;

    @SerializedName("address_updated_successfully")
    private String addressUpdatedSuccessfully;

    @SerializedName("addresses_heading")
    private String addressesHeading;

    @SerializedName("alert_title")
    private String alertTitle;

    @SerializedName("already_have_an_account_label")
    private String alreadyHaveAnAccountLabel;

    /**
     * Bound to 'applied_coupon'. It is separate from the message three lines down, which uses a
     * different key even though the two Java names look alike.
     */
    @SerializedName("applied_coupon")
    private String appliedCoupon;

    /**
     * The key is 'apply_coupon_saved_message', not one spelled like appliedCouponMessage.
     * getAppliedCouponMessage and setAppliedCouponMessage therefore read and write the value of
     * that key.
     */
    @SerializedName("apply_coupon_saved_message")
    private String appliedCouponMessage;

    @SerializedName("applied_gift")
    private String appliedGift;

    @SerializedName("apply_button")
    private String applyButton;

    @SerializedName("apply_discount")
    private String applyDiscount;

    @SerializedName("apply_gift_card")
    private String applyGiftCard;

    /**
     * The apply_* keys ('apply_button', 'apply_discount', 'apply_gift_card', 'apply_gift_code',
     * 'apply_text') each fill their own field. None falls back to another, so a payload carrying
     * only 'apply_button' leaves 'apply_gift_code' null here.
     */
    @SerializedName("apply_gift_code")
    private String applyGiftCode;

    @SerializedName("apply_text")
    private String applyText;

    @SerializedName("are_you_sure_want_to_delete_this_address")
    private String areYouSureWantToDeleteThisAddress;

    @SerializedName("available_store")
    private String availableStore;

    /**
     * Typed as String, so whatever the payload holds under 'bill_amount' is kept as text. Nothing
     * in this class parses it or does arithmetic with it.
     */
    @SerializedName("bill_amount")
    private String billAmount;

    @SerializedName("billing_info")
    private String billingInfo;

    @SerializedName("blogs")
    private String blogs;

    @SerializedName("bought_together_product")
    private String boughtTogetherProduct;

    @SerializedName("cancel_button")
    private String cancelButton;

    /**
     * 'cancel_button', 'cancel_order_alert' and 'cancel_order_button_text' are three independent
     * keys. Setting one never changes the others.
     */
    @SerializedName("cancel_order_alert")
    private String cancelOrderAlert;

    @SerializedName("cancel_order_button_text")
    private String cancelOrderButtonText;

    @SerializedName("cart_note")
    private String cartNote;

    @SerializedName("cart_text")
    private String cartText;

    /**
     * 'cart_text', 'cart_total' and 'cart_total_checkout' are stored separately. A caller wanting
     * the checkout variant must read getCartTotalCheckout, because getCartTotal does not
     * substitute it.
     */
    @SerializedName("cart_total")
    private String cartTotal;

    @SerializedName("cart_total_checkout")
    private String cartTotalCheckout;

    @SerializedName("categories_text")
    private String categoriesText;

    @SerializedName("checkout_button")
    private String checkoutButton;

    @SerializedName("choose_shipping_options")
    private String chooseShippingOptions;

    @SerializedName("city")
    private String city;

    @SerializedName("clear_button")
    private String clearButton;

    @SerializedName("company")
    private String company;

    @SerializedName("contact_number")
    private String contactNumber;

    @SerializedName("continue_as_guest")
    private String continueAsGuest;

    @SerializedName("continue_shopping_button")
    private String continueShoppingButton;

    @SerializedName("continue_text")
    private String continueText;

    @SerializedName("country")
    private String country;

    /**
     * The four coupon outcome keys (removal, successful, unsuccessful, not applied) are
     * independent strings. A payload that sends only 'coupon_code_successful' leaves the other
     * three null.
     */
    @SerializedName("coupon_code_removal_message")
    private String couponCodeRemovalMessage;

    @SerializedName("coupon_code_successful")
    private String couponCodeSuccessful;

    @SerializedName("coupon_code_unsuccessful")
    private String couponCodeUnsuccessful;

    @SerializedName("coupon_not_applied")
    private String couponNotApplied;

    @SerializedName("cross_sell_product")
    private String crossSellProduct;

    @SerializedName("default_address_message")
    private String defaultAddressMessage;

    @SerializedName("default_tag")
    private String defaultTag;

    @SerializedName("delete_button")
    private String deleteButton;

    @SerializedName("delivery_options")
    private String deliveryOptions;

    /**
     * Bound to the bare key 'discount', while the field is named discountFieldAtCart. The
     * accessors getDiscountFieldAtCart and setDiscountFieldAtCart carry that key's value.
     */
    @SerializedName("discount")
    private String discountFieldAtCart;

    @SerializedName("done_button")
    private String doneButton;

    @SerializedName("edit_button")
    private String editButton;

    /**
     * Handled like every other field: the value of the 'email' key is stored as given. Nothing
     * here validates its format.
     */
    @SerializedName("email")
    private String email;

    @SerializedName("email_subscribed_successfully_message")
    private String emailSubscribedSuccessfullyMessage;

    @SerializedName("empty_cart_message")
    private String emptyCartMessage;

    @SerializedName("empty_notification_placeholder")
    private String emptyNotificationPlaceholder;

    @SerializedName("enter_coupon_code")
    private String enterCouponCode;

    @SerializedName("enter_gift_code")
    private String enterGiftCode;

    @SerializedName("face_plant")
    private String facePlant;

    @SerializedName("filter_button")
    private String filterButton;

    @SerializedName("filter_product_not_find")
    private String filterProductNotFind;

    @SerializedName("filter_screen_heading")
    private String filterScreenHeading;

    /**
     * 'first_name' and the next field's 'first_name_addres' are different keys bound to different
     * fields, so a payload may supply one without the other.
     */
    @SerializedName("first_name")
    private String firstName;

    /**
     * The key is spelled 'first_name_addres' and must match the payload character for character.
     * The Java name, firstNameAddress, is spelled differently, so searching the JSON by the field
     * name will not find it.
     */
    @SerializedName("first_name_addres")
    private String firstNameAddress;

    @SerializedName("forgot_password")
    private String forgotPassword;

    @SerializedName("forgot_password_description")
    private String forgotPasswordDescription;

    @SerializedName("gift_card_successful")
    private String giftCardSuccessful;

    @SerializedName("gift_card_unsuccessful")
    private String giftCardUnsuccessful;

    @SerializedName("gift_code_removed_successfully")
    private String giftCodeRemovedSuccessfully;

    /**
     * Bound to 'claim_gift_description'; the field and its accessors use the name
     * giftMotivatorDescription, which shares no words with the key.
     */
    @SerializedName("claim_gift_description")
    private String giftMotivatorDescription;

    @SerializedName("home")
    private String home;

    @SerializedName("internal_server_error_message")
    private String internalServerErrorMessage;

    @SerializedName("items_total")
    private String itemsTotal;

    /**
     * kiwiLabel stores the value of 'see_size_guides_for_more_details'. Code that calls
     * getKiwiLabel or setKiwiLabel is working with that key, even though the names do not line up.
     */
    @SerializedName("see_size_guides_for_more_details")
    private String kiwiLabel;

    @SerializedName("label_after_review_count")
    private String labelAfterReviewCount;

    @SerializedName("last_name")
    private String lastName;

    /**
     * Like its first-name counterpart, the key is spelled exactly 'last_name_addres'. It is
     * separate from 'last_name' three lines up.
     */
    @SerializedName("last_name_addres")
    private String lastNameAddress;

    @SerializedName("local_delivery")
    private String localDelivery;

    @SerializedName("login_button")
    private String loginButton;

    /**
     * Bound to 'login_user_message'; the accessors are named getLoginLabelInAccount and
     * setLoginLabelInAccount.
     */
    @SerializedName("login_user_message")
    private String loginLabelInAccount;

    @SerializedName("login_title")
    private String loginTitle;

    @SerializedName("logout_button")
    private String logoutButton;

    /**
     * The four logout confirmation keys (description, heading, negative button, positive button)
     * are separate fields, and each may be null on its own.
     */
    @SerializedName("logout_confirmation_description")
    private String logoutConfirmationDescription;

    @SerializedName("logout_confirmation_heading")
    private String logoutConfirmationHeading;

    @SerializedName("logout_confirmation_negative_button")
    private String logoutConfirmationNegativeButton;

    @SerializedName("logout_confirmation_positive_button")
    private String logoutConfirmationPositiveButton;

    @SerializedName("message_text")
    private String messageText;

    /**
     * The minimum_* values are Strings like the rest of the class, so any count, amount or weight
     * they carry reaches callers as unparsed text.
     */
    @SerializedName("minimum_cart_amount")
    private String minimumCartAmount;

    @SerializedName("minimum_cart_quantity")
    private String minimumCartQuantity;

    @SerializedName("minimum_cart_weight")
    private String minimumCartWeight;

    @SerializedName("minimum_product_quantity")
    private String minimumProductQuantity;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("more")
    private String more;

    @SerializedName("my_account")
    private String myAccount;

    @SerializedName("my_addresses")
    private String myAddresses;

    @SerializedName("new_arrivals_product")
    private String newArrivalsProduct;

    @SerializedName("no_country_found")
    private String noCountryFound;

    @SerializedName("no_data_found")
    private String noDataFound;

    /**
     * The key carries a '_message' suffix that the field name drops:
     * 'no_internet_connection_message' fills noInternetConnection.
     */
    @SerializedName("no_internet_connection_message")
    private String noInternetConnection;

    /**
     * The key writes 'wishlist' in lower case while the field writes 'WishList'. This only affects
     * Java naming; Gson matches the annotation exactly.
     */
    @SerializedName("no_items_added_to_wishlist")
    private String noItemsAddedToWishList;

    @SerializedName("no_login_in_wishlist")
    private String noLoginInWishList;

    @SerializedName("no_order_found_message")
    private String noOrderFoundMessage;

    @SerializedName("no_product_to_category")
    private String noProductToCategory;

    @SerializedName("no_provinces_found")
    private String noProvincesFound;

    @SerializedName("no_review_message")
    private String noReviewMessage;

    @SerializedName("no_saved_addresses_message")
    private String noSavedAddressesMessage;

    @SerializedName("no_search_result")
    private String noSearchResult;

    @SerializedName("notification_description")
    private String notificationDescription;

    @SerializedName("notification_menu")
    private String notificationMenu;

    @SerializedName("notification_off_message")
    private String notificationOffMessage;

    @SerializedName("notification_on_message")
    private String notificationOnMessage;

    /**
     * A field named ok bound to the key 'ok'. It gets no special handling compared with the other
     * values.
     */
    @SerializedName("ok")
    private String ok;

    @SerializedName("order_date")
    private String orderDate;

    /**
     * Filled from 'order_date_and_time_joiner'. The class stores it as a plain String and does not
     * combine it with any date or time itself.
     */
    @SerializedName("order_date_and_time_joiner")
    private String orderDateTimeJoiner;

    @SerializedName("order_history")
    private String orderHistory;

    /**
     * Bound to 'product_items', not 'order_items'. getOrderItems therefore returns the value of
     * 'product_items'.
     */
    @SerializedName("product_items")
    private String orderItems;

    @SerializedName("order_no")
    private String orderNo;

    @SerializedName("order_on")
    private String orderOn;

    @SerializedName("order_status")
    private String orderStatus;

    /**
     * The four order status keys (fulfilled, paid, unfulfilled, unpaid) are stored independently.
     * Nothing here selects one based on an order's state.
     */
    @SerializedName("order_status_fulfilled")
    private String orderStatusFulfilled;

    @SerializedName("order_status_paid")
    private String orderStatusPaid;

    @SerializedName("order_status_unfulfilled")
    private String orderStatusUnfulfilled;

    @SerializedName("order_status_unpaid")
    private String orderStatusUnpaid;

    @SerializedName("order_total")
    private String orderTotal;

    @SerializedName("order_track_label")
    private String orderTrackLabel;

    @SerializedName("orders_heading")
    private String ordersHeading;

    /**
     * ostDialogDescription is filled from the long key
     * 'enter_below_details_and_find_out_your_package_details'. Keep the two in sync when editing
     * either.
     */
    @SerializedName("enter_below_details_and_find_out_your_package_details")
    private String ostDialogDescription;

    /**
     * Stores the value of the 'password' key with no masking, hashing or clearing, just as for
     * every other field in this class.
     */
    @SerializedName("password")
    private String password;

    /**
     * Bound to 'minimum_character_limit_error_message_for_password'. No length rule is enforced
     * here; the field only holds text.
     */
    @SerializedName("minimum_character_limit_error_message_for_password")
    private String passwordCharacterLimitError;

    /**
     * Filled from 'forgot_password_request_success_message'; the Java name passwordLinkSend is
     * unrelated in wording to the key.
     */
    @SerializedName("forgot_password_request_success_message")
    private String passwordLinkSend;

    /**
     * Key 'pick_slot' with a field named pickSlotLabel. The extra 'Label' exists only on the Java
     * side.
     */
    @SerializedName("pick_slot")
    private String pickSlotLabel;

    @SerializedName("pickup_or_local_delivery")
    private String pickupOrLocalDelivery;

    /**
     * The key 'pincode_hint' is one word, while the field pinCodeHint splits it. A payload key
     * spelled 'pin_code_hint' would not bind here.
     */
    @SerializedName("pincode_hint")
    private String pinCodeHint;

    @SerializedName("place_order_button")
    private String placeOrderButton;

    /**
     * The key splits 'place_holder' into two words, while the field uses 'placeholder'. Gson
     * matches only 'place_holder_for_additional_details'.
     */
    @SerializedName("place_holder_for_additional_details")
    private String placeholderForAdditionalDetails;

    @SerializedName("popular_searches")
    private String popularSearches;

    @SerializedName("product_details_not_found")
    private String productDetailsNotFound;

    @SerializedName("product_option_additional_price")
    private String productOptionAdditionalPrice;

    /**
     * Bound to 'product_option'; the Java name adds 'Title'. It is distinct from
     * 'product_option_additional_price' just above.
     */
    @SerializedName("product_option")
    private String productOptionTitle;

    @SerializedName("product_quantity_error")
    private String productQuantityError;

    @SerializedName("profile_heading")
    private String profileHeading;

    @SerializedName("profile_prefix")
    private String profilePrefix;

    @SerializedName("provinces")
    private String provinces;

    @SerializedName("quantity")
    private String quantity;

    @SerializedName("quick_view_button")
    private String quickViewButton;

    @SerializedName("rating_title")
    private String ratingTitle;

    /**
     * Filled from 'read_more_in_condition'; the field drops the '_in_condition' part.
     */
    @SerializedName("read_more_in_condition")
    private String readMore;

    @SerializedName("recently_view")
    private String recentlyView;

    @SerializedName("recharge_heading")
    private String rechargeHeading;

    @SerializedName("register_button")
    private String registerButton;

    @SerializedName("register_title")
    private String registerTitle;

    @SerializedName("related_product")
    private String relatedProduct;

    @SerializedName("reorder")
    private String reorder;

    @SerializedName("review_heading")
    private String reviewHeading;

    @SerializedName("review_name")
    private String reviewName;

    @SerializedName("review_popup_title")
    private String reviewPopupTitle;

    @SerializedName("review_title")
    private String reviewTitle;

    @SerializedName("sale")
    private String sale;

    /**
     * Key 'save_continue_button' with a field named saveContinue.
     */
    @SerializedName("save_continue_button")
    private String saveContinue;

    @SerializedName("search")
    private String search;

    @SerializedName("set_as_default")
    private String setAsDefault;

    @SerializedName("set_default_address_successfully")
    private String setDefaultAddressSuccessfully;

    @SerializedName("shipping_address")
    private String shippingAddress;

    @SerializedName("shipping_charges")
    private String shippingCharges;

    @SerializedName("shipping_info_title")
    private String shippingInfoTitle;

    @SerializedName("shipping_title")
    private String shippingTitle;

    /**
     * The key adds '_checkout' where the field is signedInAs, so getSignedInAs returns the value
     * of 'signed_in_as_checkout'.
     */
    @SerializedName("signed_in_as_checkout")
    private String signedInAs;

    @SerializedName("size")
    private String size;

    @SerializedName("sku")
    private String sku;

    /**
     * Key 'sold_out_button' fills soldOut.
     */
    @SerializedName("sold_out_button")
    private String soldOut;

    /**
     * Bound to 'sort_alphabetically_a_to_z'; its partner sortZToA uses
     * 'sort_alphabetically_z_to_a'. Both field names drop 'alphabetically'.
     */
    @SerializedName("sort_alphabetically_a_to_z")
    private String sortAToZ;

    @SerializedName("sort_best_selling")
    private String sortBestSelling;

    @SerializedName("sort_button")
    private String sortButton;

    @SerializedName("sort_date_new_to_old")
    private String sortDateNewToOld;

    @SerializedName("sort_date_old_to_new")
    private String sortDateOldToNew;

    @SerializedName("sort_featured")
    private String sortFeatured;

    @SerializedName("sort_price_high_to_low")
    private String sortPriceHighToLow;

    @SerializedName("sort_price_low_to_high")
    private String sortPriceLowToHigh;

    @SerializedName("sort_screen_heading")
    private String sortScreenHeading;

    @SerializedName("sort_alphabetically_z_to_a")
    private String sortZToA;

    @SerializedName("standard_shipping")
    private String standardShipping;

    @SerializedName("state_text")
    private String stateText;

    @SerializedName("store_pickup")
    private String storePickup;

    @SerializedName("submit_review_button")
    private String submitReviewButton;

    /**
     * Key 'submit_button' fills submitText. It is separate from 'submit_review_button' three lines
     * up.
     */
    @SerializedName("submit_button")
    private String submitText;

    @SerializedName("summary")
    private String summary;

    @SerializedName("tax")
    private String tax;

    /**
     * The key and the field both use the spelling 'warring'. A payload key spelled any other way
     * leaves this field null.
     */
    @SerializedName("terms_accept_warring")
    private String termsAcceptWarring;

    @SerializedName("thank_you_failed_button")
    private String thankYouFailedButton;

    @SerializedName("thank_you_failed_description")
    private String thankYouFailedDescription;

    /**
     * The key is spelled 'thank_you_sucess_button' while the field is thankYouSuccessButton. The
     * same applies to 'thank_you_sucess_title' below, but 'thank_you_success_description' uses the
     * other spelling, so each of the three must match the payload exactly as written.
     */
    @SerializedName("thank_you_sucess_button")
    private String thankYouSuccessButton;

    @SerializedName("thank_you_success_description")
    private String thankYouSuccessDescription;

    @SerializedName("thank_you_sucess_title")
    private String thankYouSuccessTitle;

    @SerializedName("total_paid")
    private String totalPaid;

    @SerializedName("total_payable")
    private String totalPayable;

    @SerializedName("track_my_order")
    private String trackMyOrder;

    @SerializedName("track_order_button_text")
    private String trackOrderButtonText;

    @SerializedName("unavailable_button")
    private String unavailableButton;

    /**
     * The key 'upsell_crosssell_message' is written as single words, while the field splits them
     * as upSellCrossSellMessage.
     */
    @SerializedName("upsell_crosssell_message")
    private String upSellCrossSellMessage;

    @SerializedName("update_address")
    private String updateAddress;

    /**
     * validationPrefix is filled from 'error_message_for_invalid_input'. Nothing in this class
     * prepends it to any other text.
     */
    @SerializedName("error_message_for_invalid_input")
    private String validationPrefix;

    @SerializedName("view_all_products")
    private String viewAllProducts;

    @SerializedName("view_all_review_title")
    private String viewAllReviewTitle;

    @SerializedName("view_button")
    private String viewButton;

    /**
     * The key has two underscores between 'view' and 'detail'. A payload using
     * 'view_detail_button' with one underscore would not bind.
     */
    @SerializedName("view__detail_button")
    private String viewDetailButton;

    /**
     * Key 'view_order_details_button_text' fills viewOrderDetailsButton, dropping the '_text'
     * suffix.
     */
    @SerializedName("view_order_details_button_text")
    private String viewOrderDetailsButton;

    /**
     * walletMenu holds the value of 'credit_card_app_menu_button_text'. Callers of getWalletMenu
     * receive that key's text.
     */
    @SerializedName("credit_card_app_menu_button_text")
    private String walletMenu;

    @SerializedName("when_would_you_like_to_get_this_order")
    private String whenWouldYouLikeToGetThisOrder;

    /**
     * 'wishlist', 'wishlist_remove', 'wishlist_text' and 'wishlist_heading' are four keys. Three
     * of their fields capitalise 'List', while wishlistHeading does not.
     */
    @SerializedName("wishlist")
    private String wishList;

    @SerializedName("wishlist_remove")
    private String wishListRemove;

    @SerializedName("wishlist_text")
    private String wishListText;

    @SerializedName("wishlist_heading")
    private String wishlistHeading;

    /**
     * Filled from 'wrap_items_to_gift_box'; the field appends 'Message'.
     */
    @SerializedName("wrap_items_to_gift_box")
    private String wrapItemsToGiftBoxMessage;

    @SerializedName("write_a_question")
    private String writeAQuestion;

    @SerializedName("zip_text")
    private String zipText;

    /**
     * Returns the stored reference directly. Because String is immutable, a caller cannot change
     * this object through the result. For a payload of {'account_logout': 'Log out'} it returns
     * 'Log out', and for {} it returns null. Callers needing text must handle null themselves.
     */
    public final String getAccountLogout() {
        return this.accountLogout;
    }

    public final String getAddCartSuccessMessage() {
        return this.addCartSuccessMessage;
    }

    public final String getAddNewAddressButton() {
        return this.addNewAddressButton;
    }

    public final String getAddReviewButton() {
        return this.addReviewButton;
    }

    public final String getAddShippingAddress() {
        return this.addShippingAddress;
    }

    public final String getAddToCartButton() {
        return this.addToCartButton;
    }

    public final String getAdditionalDetails() {
        return this.additionalDetails;
    }

    /**
     * Returns the 'address1' value. It does not fall back to 'address2' when 'address1' is
     * missing.
     */
    public final String getAddress1() {
        return this.address1;
    }

    public final String getAddress2() {
        return this.address2;
    }

    public final String getAddressAddedSuccessfully() {
        return this.addressAddedSuccessfully;
    }

    public final String getAddressDeletedSuccessfully() {
        return this.addressDeletedSuccessfully;
    }

    public final String getAddressNotSelectedYet() {
        return this.addressNotSelectedYet;
    }

    public final String getAddressUpdatedSuccessfully() {
        return this.addressUpdatedSuccessfully;
    }

    public final String getAddressesHeading() {
        return this.addressesHeading;
    }

    public final String getAlertTitle() {
        return this.alertTitle;
    }

    public final String getAlreadyHaveAnAccountLabel() {
        return this.alreadyHaveAnAccountLabel;
    }

    public final String getAppliedCoupon() {
        return this.appliedCoupon;
    }

    /**
     * Reads the value bound to 'apply_coupon_saved_message', not the one bound to
     * 'applied_coupon'. For that key, use getAppliedCoupon.
     */
    public final String getAppliedCouponMessage() {
        return this.appliedCouponMessage;
    }

    public final String getAppliedGift() {
        return this.appliedGift;
    }

    public final String getApplyButton() {
        return this.applyButton;
    }

    public final String getApplyDiscount() {
        return this.applyDiscount;
    }

    public final String getApplyGiftCard() {
        return this.applyGiftCard;
    }

    public final String getApplyGiftCode() {
        return this.applyGiftCode;
    }

    public final String getApplyText() {
        return this.applyText;
    }

    public final String getAreYouSureWantToDeleteThisAddress() {
        return this.areYouSureWantToDeleteThisAddress;
    }

    public final String getAvailableStore() {
        return this.availableStore;
    }

    public final String getBillAmount() {
        return this.billAmount;
    }

    public final String getBillingInfo() {
        return this.billingInfo;
    }

    public final String getBlogs() {
        return this.blogs;
    }

    public final String getBoughtTogetherProduct() {
        return this.boughtTogetherProduct;
    }

    public final String getCancelButton() {
        return this.cancelButton;
    }

    public final String getCancelOrderAlert() {
        return this.cancelOrderAlert;
    }

    public final String getCancelOrderButtonText() {
        return this.cancelOrderButtonText;
    }

    public final String getCartNote() {
        return this.cartNote;
    }

    public final String getCartText() {
        return this.cartText;
    }

    public final String getCartTotal() {
        return this.cartTotal;
    }

    public final String getCartTotalCheckout() {
        return this.cartTotalCheckout;
    }

    public final String getCategoriesText() {
        return this.categoriesText;
    }

    public final String getCheckoutButton() {
        return this.checkoutButton;
    }

    public final String getChooseShippingOptions() {
        return this.chooseShippingOptions;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getClearButton() {
        return this.clearButton;
    }

    public final String getCompany() {
        return this.company;
    }

    public final String getContactNumber() {
        return this.contactNumber;
    }

    public final String getContinueAsGuest() {
        return this.continueAsGuest;
    }

    public final String getContinueShoppingButton() {
        return this.continueShoppingButton;
    }

    public final String getContinueText() {
        return this.continueText;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getCouponCodeRemovalMessage() {
        return this.couponCodeRemovalMessage;
    }

    public final String getCouponCodeSuccessful() {
        return this.couponCodeSuccessful;
    }

    public final String getCouponCodeUnsuccessful() {
        return this.couponCodeUnsuccessful;
    }

    public final String getCouponNotApplied() {
        return this.couponNotApplied;
    }

    public final String getCrossSellProduct() {
        return this.crossSellProduct;
    }

    public final String getDefaultAddressMessage() {
        return this.defaultAddressMessage;
    }

    public final String getDefaultTag() {
        return this.defaultTag;
    }

    public final String getDeleteButton() {
        return this.deleteButton;
    }

    public final String getDeliveryOptions() {
        return this.deliveryOptions;
    }

    /**
     * Returns what the payload sent under 'discount'.
     */
    public final String getDiscountFieldAtCart() {
        return this.discountFieldAtCart;
    }

    public final String getDoneButton() {
        return this.doneButton;
    }

    public final String getEditButton() {
        return this.editButton;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getEmailSubscribedSuccessfullyMessage() {
        return this.emailSubscribedSuccessfullyMessage;
    }

    public final String getEmptyCartMessage() {
        return this.emptyCartMessage;
    }

    public final String getEmptyNotificationPlaceholder() {
        return this.emptyNotificationPlaceholder;
    }

    public final String getEnterCouponCode() {
        return this.enterCouponCode;
    }

    public final String getEnterGiftCode() {
        return this.enterGiftCode;
    }

    public final String getFacePlant() {
        return this.facePlant;
    }

    public final String getFilterButton() {
        return this.filterButton;
    }

    public final String getFilterProductNotFind() {
        return this.filterProductNotFind;
    }

    public final String getFilterScreenHeading() {
        return this.filterScreenHeading;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    /**
     * Returns the 'first_name_addres' value, which may be null even when getFirstName has text.
     */
    public final String getFirstNameAddress() {
        return this.firstNameAddress;
    }

    public final String getForgotPassword() {
        return this.forgotPassword;
    }

    public final String getForgotPasswordDescription() {
        return this.forgotPasswordDescription;
    }

    public final String getGiftCardSuccessful() {
        return this.giftCardSuccessful;
    }

    public final String getGiftCardUnsuccessful() {
        return this.giftCardUnsuccessful;
    }

    public final String getGiftCodeRemovedSuccessfully() {
        return this.giftCodeRemovedSuccessfully;
    }

    /**
     * Yields the 'claim_gift_description' text.
     */
    public final String getGiftMotivatorDescription() {
        return this.giftMotivatorDescription;
    }

    public final String getHome() {
        return this.home;
    }

    public final String getInternalServerErrorMessage() {
        return this.internalServerErrorMessage;
    }

    public final String getItemsTotal() {
        return this.itemsTotal;
    }

    /**
     * Returns the value of 'see_size_guides_for_more_details'.
     */
    public final String getKiwiLabel() {
        return this.kiwiLabel;
    }

    public final String getLabelAfterReviewCount() {
        return this.labelAfterReviewCount;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getLastNameAddress() {
        return this.lastNameAddress;
    }

    public final String getLocalDelivery() {
        return this.localDelivery;
    }

    public final String getLoginButton() {
        return this.loginButton;
    }

    /**
     * Returns the 'login_user_message' value.
     */
    public final String getLoginLabelInAccount() {
        return this.loginLabelInAccount;
    }

    public final String getLoginTitle() {
        return this.loginTitle;
    }

    public final String getLogoutButton() {
        return this.logoutButton;
    }

    public final String getLogoutConfirmationDescription() {
        return this.logoutConfirmationDescription;
    }

    public final String getLogoutConfirmationHeading() {
        return this.logoutConfirmationHeading;
    }

    public final String getLogoutConfirmationNegativeButton() {
        return this.logoutConfirmationNegativeButton;
    }

    public final String getLogoutConfirmationPositiveButton() {
        return this.logoutConfirmationPositiveButton;
    }

    public final String getMessageText() {
        return this.messageText;
    }

    /**
     * Returns the raw String for 'minimum_cart_amount'. A caller that needs a number has to parse
     * it and deal with null and malformed text.
     */
    public final String getMinimumCartAmount() {
        return this.minimumCartAmount;
    }

    public final String getMinimumCartQuantity() {
        return this.minimumCartQuantity;
    }

    public final String getMinimumCartWeight() {
        return this.minimumCartWeight;
    }

    public final String getMinimumProductQuantity() {
        return this.minimumProductQuantity;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getMore() {
        return this.more;
    }

    public final String getMyAccount() {
        return this.myAccount;
    }

    public final String getMyAddresses() {
        return this.myAddresses;
    }

    public final String getNewArrivalsProduct() {
        return this.newArrivalsProduct;
    }

    public final String getNoCountryFound() {
        return this.noCountryFound;
    }

    public final String getNoDataFound() {
        return this.noDataFound;
    }

    /**
     * Returns the value of 'no_internet_connection_message'.
     */
    public final String getNoInternetConnection() {
        return this.noInternetConnection;
    }

    public final String getNoItemsAddedToWishList() {
        return this.noItemsAddedToWishList;
    }

    public final String getNoLoginInWishList() {
        return this.noLoginInWishList;
    }

    public final String getNoOrderFoundMessage() {
        return this.noOrderFoundMessage;
    }

    public final String getNoProductToCategory() {
        return this.noProductToCategory;
    }

    public final String getNoProvincesFound() {
        return this.noProvincesFound;
    }

    public final String getNoReviewMessage() {
        return this.noReviewMessage;
    }

    public final String getNoSavedAddressesMessage() {
        return this.noSavedAddressesMessage;
    }

    public final String getNoSearchResult() {
        return this.noSearchResult;
    }

    public final String getNotificationDescription() {
        return this.notificationDescription;
    }

    public final String getNotificationMenu() {
        return this.notificationMenu;
    }

    public final String getNotificationOffMessage() {
        return this.notificationOffMessage;
    }

    public final String getNotificationOnMessage() {
        return this.notificationOnMessage;
    }

    /**
     * Returns the 'ok' value, or null if the payload lacked it.
     */
    public final String getOk() {
        return this.ok;
    }

    public final String getOrderDate() {
        return this.orderDate;
    }

    public final String getOrderDateTimeJoiner() {
        return this.orderDateTimeJoiner;
    }

    public final String getOrderHistory() {
        return this.orderHistory;
    }

    /**
     * The result comes from 'product_items'. Code looking for an 'order_items' key will not find
     * one in this class.
     */
    public final String getOrderItems() {
        return this.orderItems;
    }

    public final String getOrderNo() {
        return this.orderNo;
    }

    public final String getOrderOn() {
        return this.orderOn;
    }

    public final String getOrderStatus() {
        return this.orderStatus;
    }

    public final String getOrderStatusFulfilled() {
        return this.orderStatusFulfilled;
    }

    public final String getOrderStatusPaid() {
        return this.orderStatusPaid;
    }

    public final String getOrderStatusUnfulfilled() {
        return this.orderStatusUnfulfilled;
    }

    public final String getOrderStatusUnpaid() {
        return this.orderStatusUnpaid;
    }

    public final String getOrderTotal() {
        return this.orderTotal;
    }

    public final String getOrderTrackLabel() {
        return this.orderTrackLabel;
    }

    public final String getOrdersHeading() {
        return this.ordersHeading;
    }

    /**
     * Returns the text of 'enter_below_details_and_find_out_your_package_details'.
     */
    public final String getOstDialogDescription() {
        return this.ostDialogDescription;
    }

    public final String getPassword() {
        return this.password;
    }

    /**
     * Returns the 'minimum_character_limit_error_message_for_password' text; no limit value is
     * stored alongside it.
     */
    public final String getPasswordCharacterLimitError() {
        return this.passwordCharacterLimitError;
    }

    /**
     * Returns the value of 'forgot_password_request_success_message'.
     */
    public final String getPasswordLinkSend() {
        return this.passwordLinkSend;
    }

    /**
     * Returns the 'pick_slot' value.
     */
    public final String getPickSlotLabel() {
        return this.pickSlotLabel;
    }

    public final String getPickupOrLocalDelivery() {
        return this.pickupOrLocalDelivery;
    }

    public final String getPinCodeHint() {
        return this.pinCodeHint;
    }

    public final String getPlaceOrderButton() {
        return this.placeOrderButton;
    }

    public final String getPlaceholderForAdditionalDetails() {
        return this.placeholderForAdditionalDetails;
    }

    public final String getPopularSearches() {
        return this.popularSearches;
    }

    public final String getProductDetailsNotFound() {
        return this.productDetailsNotFound;
    }

    public final String getProductOptionAdditionalPrice() {
        return this.productOptionAdditionalPrice;
    }

    /**
     * Returns 'product_option', which is separate from getProductOptionAdditionalPrice.
     */
    public final String getProductOptionTitle() {
        return this.productOptionTitle;
    }

    public final String getProductQuantityError() {
        return this.productQuantityError;
    }

    public final String getProfileHeading() {
        return this.profileHeading;
    }

    public final String getProfilePrefix() {
        return this.profilePrefix;
    }

    public final String getProvinces() {
        return this.provinces;
    }

    public final String getQuantity() {
        return this.quantity;
    }

    public final String getQuickViewButton() {
        return this.quickViewButton;
    }

    public final String getRatingTitle() {
        return this.ratingTitle;
    }

    /**
     * Returns 'read_more_in_condition'.
     */
    public final String getReadMore() {
        return this.readMore;
    }

    public final String getRecentlyView() {
        return this.recentlyView;
    }

    public final String getRechargeHeading() {
        return this.rechargeHeading;
    }

    public final String getRegisterButton() {
        return this.registerButton;
    }

    public final String getRegisterTitle() {
        return this.registerTitle;
    }

    public final String getRelatedProduct() {
        return this.relatedProduct;
    }

    public final String getReorder() {
        return this.reorder;
    }

    public final String getReviewHeading() {
        return this.reviewHeading;
    }

    public final String getReviewName() {
        return this.reviewName;
    }

    public final String getReviewPopupTitle() {
        return this.reviewPopupTitle;
    }

    public final String getReviewTitle() {
        return this.reviewTitle;
    }

    public final String getSale() {
        return this.sale;
    }

    /**
     * Returns the value of 'save_continue_button'.
     */
    public final String getSaveContinue() {
        return this.saveContinue;
    }

    public final String getSearch() {
        return this.search;
    }

    public final String getSetAsDefault() {
        return this.setAsDefault;
    }

    public final String getSetDefaultAddressSuccessfully() {
        return this.setDefaultAddressSuccessfully;
    }

    public final String getShippingAddress() {
        return this.shippingAddress;
    }

    public final String getShippingCharges() {
        return this.shippingCharges;
    }

    public final String getShippingInfoTitle() {
        return this.shippingInfoTitle;
    }

    public final String getShippingTitle() {
        return this.shippingTitle;
    }

    /**
     * Returns 'signed_in_as_checkout' exactly as stored. Any name a caller wants to append is not
     * handled here.
     */
    public final String getSignedInAs() {
        return this.signedInAs;
    }

    public final String getSize() {
        return this.size;
    }

    public final String getSku() {
        return this.sku;
    }

    /**
     * Returns the 'sold_out_button' value.
     */
    public final String getSoldOut() {
        return this.soldOut;
    }

    public final String getSortAToZ() {
        return this.sortAToZ;
    }

    public final String getSortBestSelling() {
        return this.sortBestSelling;
    }

    public final String getSortButton() {
        return this.sortButton;
    }

    public final String getSortDateNewToOld() {
        return this.sortDateNewToOld;
    }

    public final String getSortDateOldToNew() {
        return this.sortDateOldToNew;
    }

    public final String getSortFeatured() {
        return this.sortFeatured;
    }

    public final String getSortPriceHighToLow() {
        return this.sortPriceHighToLow;
    }

    public final String getSortPriceLowToHigh() {
        return this.sortPriceLowToHigh;
    }

    public final String getSortScreenHeading() {
        return this.sortScreenHeading;
    }

    public final String getSortZToA() {
        return this.sortZToA;
    }

    public final String getStandardShipping() {
        return this.standardShipping;
    }

    public final String getStateText() {
        return this.stateText;
    }

    public final String getStorePickup() {
        return this.storePickup;
    }

    public final String getSubmitReviewButton() {
        return this.submitReviewButton;
    }

    /**
     * Returns 'submit_button', not 'submit_review_button'; the latter comes from
     * getSubmitReviewButton.
     */
    public final String getSubmitText() {
        return this.submitText;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getTax() {
        return this.tax;
    }

    public final String getTermsAcceptWarring() {
        return this.termsAcceptWarring;
    }

    public final String getThankYouFailedButton() {
        return this.thankYouFailedButton;
    }

    public final String getThankYouFailedDescription() {
        return this.thankYouFailedDescription;
    }

    /**
     * Returns the value bound to 'thank_you_sucess_button'.
     */
    public final String getThankYouSuccessButton() {
        return this.thankYouSuccessButton;
    }

    public final String getThankYouSuccessDescription() {
        return this.thankYouSuccessDescription;
    }

    public final String getThankYouSuccessTitle() {
        return this.thankYouSuccessTitle;
    }

    public final String getTotalPaid() {
        return this.totalPaid;
    }

    public final String getTotalPayable() {
        return this.totalPayable;
    }

    public final String getTrackMyOrder() {
        return this.trackMyOrder;
    }

    public final String getTrackOrderButtonText() {
        return this.trackOrderButtonText;
    }

    public final String getUnavailableButton() {
        return this.unavailableButton;
    }

    public final String getUpSellCrossSellMessage() {
        return this.upSellCrossSellMessage;
    }

    public final String getUpdateAddress() {
        return this.updateAddress;
    }

    /**
     * Returns the 'error_message_for_invalid_input' text unchanged.
     */
    public final String getValidationPrefix() {
        return this.validationPrefix;
    }

    public final String getViewAllProducts() {
        return this.viewAllProducts;
    }

    public final String getViewAllReviewTitle() {
        return this.viewAllReviewTitle;
    }

    public final String getViewButton() {
        return this.viewButton;
    }

    /**
     * Returns the value of 'view__detail_button', with the double underscore.
     */
    public final String getViewDetailButton() {
        return this.viewDetailButton;
    }

    public final String getViewOrderDetailsButton() {
        return this.viewOrderDetailsButton;
    }

    /**
     * Returns 'credit_card_app_menu_button_text'.
     */
    public final String getWalletMenu() {
        return this.walletMenu;
    }

    public final String getWhenWouldYouLikeToGetThisOrder() {
        return this.whenWouldYouLikeToGetThisOrder;
    }

    /**
     * Returns 'wishlist', which is a different value from getWishListText ('wishlist_text') and
     * getWishlistHeading ('wishlist_heading').
     */
    public final String getWishList() {
        return this.wishList;
    }

    public final String getWishListRemove() {
        return this.wishListRemove;
    }

    public final String getWishListText() {
        return this.wishListText;
    }

    public final String getWishlistHeading() {
        return this.wishlistHeading;
    }

    /**
     * Returns the 'wrap_items_to_gift_box' value.
     */
    public final String getWrapItemsToGiftBoxMessage() {
        return this.wrapItemsToGiftBoxMessage;
    }

    public final String getWriteAQuestion() {
        return this.writeAQuestion;
    }

    /**
     * Returns 'zip_text'. Like every getter above, it has no default for a missing key.
     */
    public final String getZipText() {
        return this.zipText;
    }

    /**
     * Overwrites one value in memory only. Nothing is sent back or saved, and null is accepted as
     * is. If the object is later written out with a default Gson instance, a field set to null is
     * omitted from the JSON rather than emitted as null.
     */
    public final void setAccountLogout(String accountLogout) {
        this.accountLogout = accountLogout;
    }

    public final void setAddCartSuccessMessage(String addCartSuccessMessage) {
        this.addCartSuccessMessage = addCartSuccessMessage;
    }

    public final void setAddNewAddressButton(String addNewAddressButton) {
        this.addNewAddressButton = addNewAddressButton;
    }

    public final void setAddReviewButton(String addReviewButton) {
        this.addReviewButton = addReviewButton;
    }

    public final void setAddShippingAddress(String addShippingAddress) {
        this.addShippingAddress = addShippingAddress;
    }

    public final void setAddToCartButton(String addToCartButton) {
        this.addToCartButton = addToCartButton;
    }

    public final void setAdditionalDetails(String additionalDetails) {
        this.additionalDetails = additionalDetails;
    }

    /**
     * Changes only 'address1'; 'address2' keeps its current value.
     */
    public final void setAddress1(String address1) {
        this.address1 = address1;
    }

    public final void setAddress2(String address2) {
        this.address2 = address2;
    }

    public final void setAddressAddedSuccessfully(String addressAddedSuccessfully) {
        this.addressAddedSuccessfully = addressAddedSuccessfully;
    }

    public final void setAddressDeletedSuccessfully(String addressDeletedSuccessfully) {
        this.addressDeletedSuccessfully = addressDeletedSuccessfully;
    }

    public final void setAddressNotSelectedYet(String addressNotSelectedYet) {
        this.addressNotSelectedYet = addressNotSelectedYet;
    }

    public final void setAddressUpdatedSuccessfully(String addressUpdatedSuccessfully) {
        this.addressUpdatedSuccessfully = addressUpdatedSuccessfully;
    }

    public final void setAddressesHeading(String addressesHeading) {
        this.addressesHeading = addressesHeading;
    }

    public final void setAlertTitle(String alertTitle) {
        this.alertTitle = alertTitle;
    }

    public final void setAlreadyHaveAnAccountLabel(String alreadyHaveAnAccountLabel) {
        this.alreadyHaveAnAccountLabel = alreadyHaveAnAccountLabel;
    }

    public final void setAppliedCoupon(String appliedCoupon) {
        this.appliedCoupon = appliedCoupon;
    }

    /**
     * Writes the field bound to 'apply_coupon_saved_message', so serialising afterwards emits the
     * new text under that key.
     */
    public final void setAppliedCouponMessage(String appliedCouponMessage) {
        this.appliedCouponMessage = appliedCouponMessage;
    }

    public final void setAppliedGift(String appliedGift) {
        this.appliedGift = appliedGift;
    }

    public final void setApplyButton(String applyButton) {
        this.applyButton = applyButton;
    }

    public final void setApplyDiscount(String applyDiscount) {
        this.applyDiscount = applyDiscount;
    }

    public final void setApplyGiftCard(String applyGiftCard) {
        this.applyGiftCard = applyGiftCard;
    }

    public final void setApplyGiftCode(String applyGiftCode) {
        this.applyGiftCode = applyGiftCode;
    }

    public final void setApplyText(String applyText) {
        this.applyText = applyText;
    }

    public final void setAreYouSureWantToDeleteThisAddress(String areYouSureWantToDeleteThisAddress) {
        this.areYouSureWantToDeleteThisAddress = areYouSureWantToDeleteThisAddress;
    }

    public final void setAvailableStore(String availableStore) {
        this.availableStore = availableStore;
    }

    public final void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public final void setBillingInfo(String billingInfo) {
        this.billingInfo = billingInfo;
    }

    public final void setBlogs(String blogs) {
        this.blogs = blogs;
    }

    public final void setBoughtTogetherProduct(String boughtTogetherProduct) {
        this.boughtTogetherProduct = boughtTogetherProduct;
    }

    public final void setCancelButton(String cancelButton) {
        this.cancelButton = cancelButton;
    }

    public final void setCancelOrderAlert(String cancelOrderAlert) {
        this.cancelOrderAlert = cancelOrderAlert;
    }

    public final void setCancelOrderButtonText(String cancelOrderButtonText) {
        this.cancelOrderButtonText = cancelOrderButtonText;
    }

    public final void setCartNote(String cartNote) {
        this.cartNote = cartNote;
    }

    public final void setCartText(String cartText) {
        this.cartText = cartText;
    }

    public final void setCartTotal(String cartTotal) {
        this.cartTotal = cartTotal;
    }

    public final void setCartTotalCheckout(String cartTotalCheckout) {
        this.cartTotalCheckout = cartTotalCheckout;
    }

    public final void setCategoriesText(String categoriesText) {
        this.categoriesText = categoriesText;
    }

    public final void setCheckoutButton(String checkoutButton) {
        this.checkoutButton = checkoutButton;
    }

    public final void setChooseShippingOptions(String chooseShippingOptions) {
        this.chooseShippingOptions = chooseShippingOptions;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setClearButton(String clearButton) {
        this.clearButton = clearButton;
    }

    public final void setCompany(String company) {
        this.company = company;
    }

    public final void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public final void setContinueAsGuest(String continueAsGuest) {
        this.continueAsGuest = continueAsGuest;
    }

    public final void setContinueShoppingButton(String continueShoppingButton) {
        this.continueShoppingButton = continueShoppingButton;
    }

    public final void setContinueText(String continueText) {
        this.continueText = continueText;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setCouponCodeRemovalMessage(String couponCodeRemovalMessage) {
        this.couponCodeRemovalMessage = couponCodeRemovalMessage;
    }

    public final void setCouponCodeSuccessful(String couponCodeSuccessful) {
        this.couponCodeSuccessful = couponCodeSuccessful;
    }

    public final void setCouponCodeUnsuccessful(String couponCodeUnsuccessful) {
        this.couponCodeUnsuccessful = couponCodeUnsuccessful;
    }

    public final void setCouponNotApplied(String couponNotApplied) {
        this.couponNotApplied = couponNotApplied;
    }

    public final void setCrossSellProduct(String crossSellProduct) {
        this.crossSellProduct = crossSellProduct;
    }

    public final void setDefaultAddressMessage(String defaultAddressMessage) {
        this.defaultAddressMessage = defaultAddressMessage;
    }

    public final void setDefaultTag(String defaultTag) {
        this.defaultTag = defaultTag;
    }

    public final void setDeleteButton(String deleteButton) {
        this.deleteButton = deleteButton;
    }

    public final void setDeliveryOptions(String deliveryOptions) {
        this.deliveryOptions = deliveryOptions;
    }

    /**
     * Sets the value that serialises under the bare key 'discount'.
     */
    public final void setDiscountFieldAtCart(String discountFieldAtCart) {
        this.discountFieldAtCart = discountFieldAtCart;
    }

    public final void setDoneButton(String doneButton) {
        this.doneButton = doneButton;
    }

    public final void setEditButton(String editButton) {
        this.editButton = editButton;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setEmailSubscribedSuccessfullyMessage(String emailSubscribedSuccessfullyMessage) {
        this.emailSubscribedSuccessfullyMessage = emailSubscribedSuccessfullyMessage;
    }

    public final void setEmptyCartMessage(String emptyCartMessage) {
        this.emptyCartMessage = emptyCartMessage;
    }

    public final void setEmptyNotificationPlaceholder(String emptyNotificationPlaceholder) {
        this.emptyNotificationPlaceholder = emptyNotificationPlaceholder;
    }

    public final void setEnterCouponCode(String enterCouponCode) {
        this.enterCouponCode = enterCouponCode;
    }

    public final void setEnterGiftCode(String enterGiftCode) {
        this.enterGiftCode = enterGiftCode;
    }

    public final void setFacePlant(String facePlant) {
        this.facePlant = facePlant;
    }

    public final void setFilterButton(String filterButton) {
        this.filterButton = filterButton;
    }

    public final void setFilterProductNotFind(String filterProductNotFind) {
        this.filterProductNotFind = filterProductNotFind;
    }

    public final void setFilterScreenHeading(String filterScreenHeading) {
        this.filterScreenHeading = filterScreenHeading;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Stores the value that round-trips under 'first_name_addres'.
     */
    public final void setFirstNameAddress(String firstNameAddress) {
        this.firstNameAddress = firstNameAddress;
    }

    public final void setForgotPassword(String forgotPassword) {
        this.forgotPassword = forgotPassword;
    }

    public final void setForgotPasswordDescription(String forgotPasswordDescription) {
        this.forgotPasswordDescription = forgotPasswordDescription;
    }

    public final void setGiftCardSuccessful(String giftCardSuccessful) {
        this.giftCardSuccessful = giftCardSuccessful;
    }

    public final void setGiftCardUnsuccessful(String giftCardUnsuccessful) {
        this.giftCardUnsuccessful = giftCardUnsuccessful;
    }

    public final void setGiftCodeRemovedSuccessfully(String giftCodeRemovedSuccessfully) {
        this.giftCodeRemovedSuccessfully = giftCodeRemovedSuccessfully;
    }

    /**
     * Sets the value serialised as 'claim_gift_description'.
     */
    public final void setGiftMotivatorDescription(String giftMotivatorDescription) {
        this.giftMotivatorDescription = giftMotivatorDescription;
    }

    public final void setHome(String home) {
        this.home = home;
    }

    public final void setInternalServerErrorMessage(String internalServerErrorMessage) {
        this.internalServerErrorMessage = internalServerErrorMessage;
    }

    public final void setItemsTotal(String itemsTotal) {
        this.itemsTotal = itemsTotal;
    }

    /**
     * Sets the value that Gson writes out as 'see_size_guides_for_more_details'.
     */
    public final void setKiwiLabel(String kiwiLabel) {
        this.kiwiLabel = kiwiLabel;
    }

    public final void setLabelAfterReviewCount(String labelAfterReviewCount) {
        this.labelAfterReviewCount = labelAfterReviewCount;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setLastNameAddress(String lastNameAddress) {
        this.lastNameAddress = lastNameAddress;
    }

    public final void setLocalDelivery(String localDelivery) {
        this.localDelivery = localDelivery;
    }

    public final void setLoginButton(String loginButton) {
        this.loginButton = loginButton;
    }

    /**
     * Sets 'login_user_message'.
     */
    public final void setLoginLabelInAccount(String loginLabelInAccount) {
        this.loginLabelInAccount = loginLabelInAccount;
    }

    public final void setLoginTitle(String loginTitle) {
        this.loginTitle = loginTitle;
    }

    public final void setLogoutButton(String logoutButton) {
        this.logoutButton = logoutButton;
    }

    public final void setLogoutConfirmationDescription(String logoutConfirmationDescription) {
        this.logoutConfirmationDescription = logoutConfirmationDescription;
    }

    public final void setLogoutConfirmationHeading(String logoutConfirmationHeading) {
        this.logoutConfirmationHeading = logoutConfirmationHeading;
    }

    public final void setLogoutConfirmationNegativeButton(String logoutConfirmationNegativeButton) {
        this.logoutConfirmationNegativeButton = logoutConfirmationNegativeButton;
    }

    public final void setLogoutConfirmationPositiveButton(String logoutConfirmationPositiveButton) {
        this.logoutConfirmationPositiveButton = logoutConfirmationPositiveButton;
    }

    public final void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    /**
     * Accepts any String, including text that is not a number, because no parsing happens on the
     * way in.
     */
    public final void setMinimumCartAmount(String minimumCartAmount) {
        this.minimumCartAmount = minimumCartAmount;
    }

    public final void setMinimumCartQuantity(String minimumCartQuantity) {
        this.minimumCartQuantity = minimumCartQuantity;
    }

    public final void setMinimumCartWeight(String minimumCartWeight) {
        this.minimumCartWeight = minimumCartWeight;
    }

    public final void setMinimumProductQuantity(String minimumProductQuantity) {
        this.minimumProductQuantity = minimumProductQuantity;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setMore(String more) {
        this.more = more;
    }

    public final void setMyAccount(String myAccount) {
        this.myAccount = myAccount;
    }

    public final void setMyAddresses(String myAddresses) {
        this.myAddresses = myAddresses;
    }

    public final void setNewArrivalsProduct(String newArrivalsProduct) {
        this.newArrivalsProduct = newArrivalsProduct;
    }

    public final void setNoCountryFound(String noCountryFound) {
        this.noCountryFound = noCountryFound;
    }

    public final void setNoDataFound(String noDataFound) {
        this.noDataFound = noDataFound;
    }

    /**
     * Sets the value keyed 'no_internet_connection_message'.
     */
    public final void setNoInternetConnection(String noInternetConnection) {
        this.noInternetConnection = noInternetConnection;
    }

    public final void setNoItemsAddedToWishList(String noItemsAddedToWishList) {
        this.noItemsAddedToWishList = noItemsAddedToWishList;
    }

    public final void setNoLoginInWishList(String noLoginInWishList) {
        this.noLoginInWishList = noLoginInWishList;
    }

    public final void setNoOrderFoundMessage(String noOrderFoundMessage) {
        this.noOrderFoundMessage = noOrderFoundMessage;
    }

    public final void setNoProductToCategory(String noProductToCategory) {
        this.noProductToCategory = noProductToCategory;
    }

    public final void setNoProvincesFound(String noProvincesFound) {
        this.noProvincesFound = noProvincesFound;
    }

    public final void setNoReviewMessage(String noReviewMessage) {
        this.noReviewMessage = noReviewMessage;
    }

    public final void setNoSavedAddressesMessage(String noSavedAddressesMessage) {
        this.noSavedAddressesMessage = noSavedAddressesMessage;
    }

    public final void setNoSearchResult(String noSearchResult) {
        this.noSearchResult = noSearchResult;
    }

    public final void setNotificationDescription(String notificationDescription) {
        this.notificationDescription = notificationDescription;
    }

    public final void setNotificationMenu(String notificationMenu) {
        this.notificationMenu = notificationMenu;
    }

    public final void setNotificationOffMessage(String notificationOffMessage) {
        this.notificationOffMessage = notificationOffMessage;
    }

    public final void setNotificationOnMessage(String notificationOnMessage) {
        this.notificationOnMessage = notificationOnMessage;
    }

    /**
     * Sets the 'ok' value; null is stored as given.
     */
    public final void setOk(String ok) {
        this.ok = ok;
    }

    public final void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public final void setOrderDateTimeJoiner(String orderDateTimeJoiner) {
        this.orderDateTimeJoiner = orderDateTimeJoiner;
    }

    public final void setOrderHistory(String orderHistory) {
        this.orderHistory = orderHistory;
    }

    /**
     * Writes what serialises under 'product_items'.
     */
    public final void setOrderItems(String orderItems) {
        this.orderItems = orderItems;
    }

    public final void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public final void setOrderOn(String orderOn) {
        this.orderOn = orderOn;
    }

    public final void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public final void setOrderStatusFulfilled(String orderStatusFulfilled) {
        this.orderStatusFulfilled = orderStatusFulfilled;
    }

    public final void setOrderStatusPaid(String orderStatusPaid) {
        this.orderStatusPaid = orderStatusPaid;
    }

    public final void setOrderStatusUnfulfilled(String orderStatusUnfulfilled) {
        this.orderStatusUnfulfilled = orderStatusUnfulfilled;
    }

    public final void setOrderStatusUnpaid(String orderStatusUnpaid) {
        this.orderStatusUnpaid = orderStatusUnpaid;
    }

    public final void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
    }

    public final void setOrderTrackLabel(String orderTrackLabel) {
        this.orderTrackLabel = orderTrackLabel;
    }

    public final void setOrdersHeading(String ordersHeading) {
        this.ordersHeading = ordersHeading;
    }

    /**
     * Sets 'enter_below_details_and_find_out_your_package_details'.
     */
    public final void setOstDialogDescription(String ostDialogDescription) {
        this.ostDialogDescription = ostDialogDescription;
    }

    /**
     * Stores the argument unchanged, with no hashing or length check.
     */
    public final void setPassword(String password) {
        this.password = password;
    }

    /**
     * Stores the 'minimum_character_limit_error_message_for_password' text. No password rule is
     * enforced here.
     */
    public final void setPasswordCharacterLimitError(String passwordCharacterLimitError) {
        this.passwordCharacterLimitError = passwordCharacterLimitError;
    }

    public final void setPasswordLinkSend(String passwordLinkSend) {
        this.passwordLinkSend = passwordLinkSend;
    }

    /**
     * Sets the value written under 'pick_slot'.
     */
    public final void setPickSlotLabel(String pickSlotLabel) {
        this.pickSlotLabel = pickSlotLabel;
    }

    public final void setPickupOrLocalDelivery(String pickupOrLocalDelivery) {
        this.pickupOrLocalDelivery = pickupOrLocalDelivery;
    }

    public final void setPinCodeHint(String pinCodeHint) {
        this.pinCodeHint = pinCodeHint;
    }

    public final void setPlaceOrderButton(String placeOrderButton) {
        this.placeOrderButton = placeOrderButton;
    }

    public final void setPlaceholderForAdditionalDetails(String placeholderForAdditionalDetails) {
        this.placeholderForAdditionalDetails = placeholderForAdditionalDetails;
    }

    public final void setPopularSearches(String popularSearches) {
        this.popularSearches = popularSearches;
    }

    public final void setProductDetailsNotFound(String productDetailsNotFound) {
        this.productDetailsNotFound = productDetailsNotFound;
    }

    public final void setProductOptionAdditionalPrice(String productOptionAdditionalPrice) {
        this.productOptionAdditionalPrice = productOptionAdditionalPrice;
    }

    /**
     * Sets 'product_option' only; 'product_option_additional_price' is left unchanged.
     */
    public final void setProductOptionTitle(String productOptionTitle) {
        this.productOptionTitle = productOptionTitle;
    }

    public final void setProductQuantityError(String productQuantityError) {
        this.productQuantityError = productQuantityError;
    }

    public final void setProfileHeading(String profileHeading) {
        this.profileHeading = profileHeading;
    }

    public final void setProfilePrefix(String profilePrefix) {
        this.profilePrefix = profilePrefix;
    }

    public final void setProvinces(String provinces) {
        this.provinces = provinces;
    }

    public final void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public final void setQuickViewButton(String quickViewButton) {
        this.quickViewButton = quickViewButton;
    }

    public final void setRatingTitle(String ratingTitle) {
        this.ratingTitle = ratingTitle;
    }

    /**
     * Sets 'read_more_in_condition'.
     */
    public final void setReadMore(String readMore) {
        this.readMore = readMore;
    }

    public final void setRecentlyView(String recentlyView) {
        this.recentlyView = recentlyView;
    }

    public final void setRechargeHeading(String rechargeHeading) {
        this.rechargeHeading = rechargeHeading;
    }

    public final void setRegisterButton(String registerButton) {
        this.registerButton = registerButton;
    }

    public final void setRegisterTitle(String registerTitle) {
        this.registerTitle = registerTitle;
    }

    public final void setRelatedProduct(String relatedProduct) {
        this.relatedProduct = relatedProduct;
    }

    public final void setReorder(String reorder) {
        this.reorder = reorder;
    }

    public final void setReviewHeading(String reviewHeading) {
        this.reviewHeading = reviewHeading;
    }

    public final void setReviewName(String reviewName) {
        this.reviewName = reviewName;
    }

    public final void setReviewPopupTitle(String reviewPopupTitle) {
        this.reviewPopupTitle = reviewPopupTitle;
    }

    public final void setReviewTitle(String reviewTitle) {
        this.reviewTitle = reviewTitle;
    }

    public final void setSale(String sale) {
        this.sale = sale;
    }

    /**
     * Sets 'save_continue_button'.
     */
    public final void setSaveContinue(String saveContinue) {
        this.saveContinue = saveContinue;
    }

    public final void setSearch(String search) {
        this.search = search;
    }

    public final void setSetAsDefault(String setAsDefault) {
        this.setAsDefault = setAsDefault;
    }

    public final void setSetDefaultAddressSuccessfully(String setDefaultAddressSuccessfully) {
        this.setDefaultAddressSuccessfully = setDefaultAddressSuccessfully;
    }

    public final void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public final void setShippingCharges(String shippingCharges) {
        this.shippingCharges = shippingCharges;
    }

    public final void setShippingInfoTitle(String shippingInfoTitle) {
        this.shippingInfoTitle = shippingInfoTitle;
    }

    public final void setShippingTitle(String shippingTitle) {
        this.shippingTitle = shippingTitle;
    }

    /**
     * Sets 'signed_in_as_checkout'.
     */
    public final void setSignedInAs(String signedInAs) {
        this.signedInAs = signedInAs;
    }

    public final void setSize(String size) {
        this.size = size;
    }

    public final void setSku(String sku) {
        this.sku = sku;
    }

    /**
     * Sets 'sold_out_button'.
     */
    public final void setSoldOut(String soldOut) {
        this.soldOut = soldOut;
    }

    public final void setSortAToZ(String sortAToZ) {
        this.sortAToZ = sortAToZ;
    }

    public final void setSortBestSelling(String sortBestSelling) {
        this.sortBestSelling = sortBestSelling;
    }

    public final void setSortButton(String sortButton) {
        this.sortButton = sortButton;
    }

    public final void setSortDateNewToOld(String sortDateNewToOld) {
        this.sortDateNewToOld = sortDateNewToOld;
    }

    public final void setSortDateOldToNew(String sortDateOldToNew) {
        this.sortDateOldToNew = sortDateOldToNew;
    }

    public final void setSortFeatured(String sortFeatured) {
        this.sortFeatured = sortFeatured;
    }

    public final void setSortPriceHighToLow(String sortPriceHighToLow) {
        this.sortPriceHighToLow = sortPriceHighToLow;
    }

    public final void setSortPriceLowToHigh(String sortPriceLowToHigh) {
        this.sortPriceLowToHigh = sortPriceLowToHigh;
    }

    public final void setSortScreenHeading(String sortScreenHeading) {
        this.sortScreenHeading = sortScreenHeading;
    }

    public final void setSortZToA(String sortZToA) {
        this.sortZToA = sortZToA;
    }

    public final void setStandardShipping(String standardShipping) {
        this.standardShipping = standardShipping;
    }

    public final void setStateText(String stateText) {
        this.stateText = stateText;
    }

    public final void setStorePickup(String storePickup) {
        this.storePickup = storePickup;
    }

    public final void setSubmitReviewButton(String submitReviewButton) {
        this.submitReviewButton = submitReviewButton;
    }

    /**
     * Sets 'submit_button'; the review submit text has its own setter.
     */
    public final void setSubmitText(String submitText) {
        this.submitText = submitText;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final void setTax(String tax) {
        this.tax = tax;
    }

    public final void setTermsAcceptWarring(String termsAcceptWarring) {
        this.termsAcceptWarring = termsAcceptWarring;
    }

    public final void setThankYouFailedButton(String thankYouFailedButton) {
        this.thankYouFailedButton = thankYouFailedButton;
    }

    public final void setThankYouFailedDescription(String thankYouFailedDescription) {
        this.thankYouFailedDescription = thankYouFailedDescription;
    }

    /**
     * Sets the value keyed 'thank_you_sucess_button'.
     */
    public final void setThankYouSuccessButton(String thankYouSuccessButton) {
        this.thankYouSuccessButton = thankYouSuccessButton;
    }

    public final void setThankYouSuccessDescription(String thankYouSuccessDescription) {
        this.thankYouSuccessDescription = thankYouSuccessDescription;
    }

    public final void setThankYouSuccessTitle(String thankYouSuccessTitle) {
        this.thankYouSuccessTitle = thankYouSuccessTitle;
    }

    public final void setTotalPaid(String totalPaid) {
        this.totalPaid = totalPaid;
    }

    public final void setTotalPayable(String totalPayable) {
        this.totalPayable = totalPayable;
    }

    public final void setTrackMyOrder(String trackMyOrder) {
        this.trackMyOrder = trackMyOrder;
    }

    public final void setTrackOrderButtonText(String trackOrderButtonText) {
        this.trackOrderButtonText = trackOrderButtonText;
    }

    public final void setUnavailableButton(String unavailableButton) {
        this.unavailableButton = unavailableButton;
    }

    public final void setUpSellCrossSellMessage(String upSellCrossSellMessage) {
        this.upSellCrossSellMessage = upSellCrossSellMessage;
    }

    public final void setUpdateAddress(String updateAddress) {
        this.updateAddress = updateAddress;
    }

    /**
     * Sets 'error_message_for_invalid_input'.
     */
    public final void setValidationPrefix(String validationPrefix) {
        this.validationPrefix = validationPrefix;
    }

    public final void setViewAllProducts(String viewAllProducts) {
        this.viewAllProducts = viewAllProducts;
    }

    public final void setViewAllReviewTitle(String viewAllReviewTitle) {
        this.viewAllReviewTitle = viewAllReviewTitle;
    }

    public final void setViewButton(String viewButton) {
        this.viewButton = viewButton;
    }

    /**
     * Sets the value serialised under 'view__detail_button'.
     */
    public final void setViewDetailButton(String viewDetailButton) {
        this.viewDetailButton = viewDetailButton;
    }

    public final void setViewOrderDetailsButton(String viewOrderDetailsButton) {
        this.viewOrderDetailsButton = viewOrderDetailsButton;
    }

    /**
     * Sets 'credit_card_app_menu_button_text'.
     */
    public final void setWalletMenu(String walletMenu) {
        this.walletMenu = walletMenu;
    }

    public final void setWhenWouldYouLikeToGetThisOrder(String whenWouldYouLikeToGetThisOrder) {
        this.whenWouldYouLikeToGetThisOrder = whenWouldYouLikeToGetThisOrder;
    }

    /**
     * Sets 'wishlist' only; the remove, text and heading values stay as they were.
     */
    public final void setWishList(String wishList) {
        this.wishList = wishList;
    }

    public final void setWishListRemove(String wishListRemove) {
        this.wishListRemove = wishListRemove;
    }

    public final void setWishListText(String wishListText) {
        this.wishListText = wishListText;
    }

    public final void setWishlistHeading(String wishlistHeading) {
        this.wishlistHeading = wishlistHeading;
    }

    public final void setWrapItemsToGiftBoxMessage(String wrapItemsToGiftBoxMessage) {
        this.wrapItemsToGiftBoxMessage = wrapItemsToGiftBoxMessage;
    }

    public final void setWriteAQuestion(String writeAQuestion) {
        this.writeAQuestion = writeAQuestion;
    }

    /**
     * Sets 'zip_text'. As with every setter here, the previous value is simply replaced and not
     * kept anywhere.
     */
    public final void setZipText(String zipText) {
        this.zipText = zipText;
    }
}
