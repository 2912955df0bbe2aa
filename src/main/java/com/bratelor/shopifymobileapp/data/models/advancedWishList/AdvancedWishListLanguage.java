/*
 * Gson-mapped set of display strings: one String field per key, each with a plain getter and
 * setter. No field has an initializer, so a key missing from the JSON reads back as null, and an
 * explicit JSON null does the same. The getters are listed alphabetically rather than in field
 * order.
 */
package com.bratelor.shopifymobileapp.data.models.advancedWishList;

import com.google.gson.annotations.SerializedName;

public final class AdvancedWishListLanguage {

    /**
     * Field names are camelCase forms of their keys, but not always literal ones, and several
     * below differ from their key. Search by the annotation value when matching JSON.
     */
    @SerializedName("add_product")
    private String addProduct;

    @SerializedName("button_text")
    private String buttonText;

    @SerializedName("choose")
    private String choose;

    @SerializedName("create")
    private String create;

    @SerializedName("delete")
    private String delete;

    /**
     * The key is "delete_wishlist_text" but the field drops "Text", so getDeleteWishList returns
     * that text.
     */
    @SerializedName("delete_wishlist_text")
    private String deleteWishList;

    /**
     * "wishlist" inside a key becomes "WishList", with a capital L, in the Java names, as in
     * emptyWishList.
     */
    @SerializedName("empty_wishlist")
    private String emptyWishList;

    /**
     * These three keys keep their "for_" prefix as "for" in the field names.
     */
    @SerializedName("for_guest_login_disabled")
    private String forGuestLoginDisabled;

    @SerializedName("for_item_removed")
    private String forItemRemoved;

    @SerializedName("for_login_users")
    private String forLoginUsers;

    /**
     * "input_field" and "input_field_text" are separate keys and separate fields; neither is
     * derived from the other.
     */
    @SerializedName("input_field")
    private String inputField;

    @SerializedName("input_field_text")
    private String inputFieldText;

    /**
     * "log_in" and "login" are two distinct keys, held in logIn and login. Their getters, getLogIn
     * and getLogin, differ by only one capital letter, so pick carefully.
     */
    @SerializedName("log_in")
    private String logIn;

    @SerializedName("login")
    private String login;

    /**
     * Kept as a String even though the key names a limit. Any numeric use needs parsing, plus
     * handling for null or non-numeric text.
     */
    @SerializedName("max_wishlist_limit")
    private String maxWishListLimit;

    /**
     * The key "my" maps to a field of the same name.
     */
    @SerializedName("my")
    private String my;

    /**
     * Maps "new_wishlist_text". Unlike deleteWishList, this field keeps the "Text" suffix.
     */
    @SerializedName("new_wishlist_text")
    private String newWishListText;

    @SerializedName("product_detail")
    private String productDetail;

    @SerializedName("product_variant_detail")
    private String productVariantDetail;

    @SerializedName("share")
    private String share;

    @SerializedName("title")
    private String title;

    @SerializedName("wishlist")
    private String wishList;

    @SerializedName("without_login")
    private String withoutLogin;

    /**
     * Like every field above, the fields from here to the end are plain strings with no defaults.
     */
    @SerializedName("out_of_stock")
    private String outOfStock;

    @SerializedName("save_for_later")
    private String saveForLater;

    /**
     * "delete_yes" and "delete_no" are independent keys, so one may be present while the other
     * reads null.
     */
    @SerializedName("delete_yes")
    private String deleteYes;

    @SerializedName("delete_no")
    private String deleteNo;

    @SerializedName("move_to_cart")
    private String moveToCart;

    /**
     * Despite the "can_" prefix this is a String, not a boolean. If the JSON sends true, Gson
     * stores the text "true", so any check must compare text, not a flag.
     */
    @SerializedName("can_subscribe_wishlist")
    private String canSubscribeWishList;

    /**
     * "subscribe" and "subscribed" are different keys, and setSubscribe and setSubscribed likewise
     * differ by one letter.
     */
    @SerializedName("subscribe")
    private String subscribe;

    @SerializedName("subscribed")
    private String subscribed;

    @SerializedName("subscribe_message")
    private String subscribeMessage;

    /**
     * Each getter returns the field as stored, null included; nothing here substitutes fallback
     * text.
     */
    public String getAddProduct() {
        return addProduct;
    }

    public void setAddProduct(String addProduct) {
        this.addProduct = addProduct;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getCanSubscribeWishList() {
        return canSubscribeWishList;
    }

    public void setCanSubscribeWishList(String canSubscribeWishList) {
        this.canSubscribeWishList = canSubscribeWishList;
    }

    public String getChoose() {
        return choose;
    }

    public void setChoose(String choose) {
        this.choose = choose;
    }

    public String getCreate() {
        return create;
    }

    public void setCreate(String create) {
        this.create = create;
    }

    public String getDelete() {
        return delete;
    }

    public void setDelete(String delete) {
        this.delete = delete;
    }

    public String getDeleteNo() {
        return deleteNo;
    }

    public void setDeleteNo(String deleteNo) {
        this.deleteNo = deleteNo;
    }

    public String getDeleteWishList() {
        return deleteWishList;
    }

    public void setDeleteWishList(String deleteWishList) {
        this.deleteWishList = deleteWishList;
    }

    public String getDeleteYes() {
        return deleteYes;
    }

    public void setDeleteYes(String deleteYes) {
        this.deleteYes = deleteYes;
    }

    public String getEmptyWishList() {
        return emptyWishList;
    }

    public void setEmptyWishList(String emptyWishList) {
        this.emptyWishList = emptyWishList;
    }

    public String getForGuestLoginDisabled() {
        return forGuestLoginDisabled;
    }

    public void setForGuestLoginDisabled(String forGuestLoginDisabled) {
        this.forGuestLoginDisabled = forGuestLoginDisabled;
    }

    public String getForItemRemoved() {
        return forItemRemoved;
    }

    public void setForItemRemoved(String forItemRemoved) {
        this.forItemRemoved = forItemRemoved;
    }

    public String getForLoginUsers() {
        return forLoginUsers;
    }

    public void setForLoginUsers(String forLoginUsers) {
        this.forLoginUsers = forLoginUsers;
    }

    public String getInputField() {
        return inputField;
    }

    public void setInputField(String inputField) {
        this.inputField = inputField;
    }

    public String getInputFieldText() {
        return inputFieldText;
    }

    public void setInputFieldText(String inputFieldText) {
        this.inputFieldText = inputFieldText;
    }

    public String getLogIn() {
        return logIn;
    }

    public void setLogIn(String logIn) {
        this.logIn = logIn;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getMaxWishListLimit() {
        return maxWishListLimit;
    }

    public void setMaxWishListLimit(String maxWishListLimit) {
        this.maxWishListLimit = maxWishListLimit;
    }

    public String getMy() {
        return my;
    }

    public void setMy(String my) {
        this.my = my;
    }

    public String getMoveToCart() {
        return moveToCart;
    }

    public void setMoveToCart(String moveToCart) {
        this.moveToCart = moveToCart;
    }

    public String getNewWishListText() {
        return newWishListText;
    }

    /**
     * The parameter name differs from the field, but the value goes into newWishListText, the
     * field behind "new_wishlist_text".
     */
    public void setNewWishListText(String newWishListTest) {
        this.newWishListText = newWishListTest;
    }

    public String getOutOfStock() {
        return outOfStock;
    }

    public void setOutOfStock(String outOfStock) {
        this.outOfStock = outOfStock;
    }

    public String getProductDetail() {
        return productDetail;
    }

    public void setProductDetail(String productDetail) {
        this.productDetail = productDetail;
    }

    public String getProductVariantDetail() {
        return productVariantDetail;
    }

    public void setProductVariantDetail(String productVariantDetail) {
        this.productVariantDetail = productVariantDetail;
    }

    public String getSaveForLater() {
        return saveForLater;
    }

    public void setSaveForLater(String saveForLater) {
        this.saveForLater = saveForLater;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public String getSubscribed() {
        return subscribed;
    }

    public void setSubscribed(String subscribed) {
        this.subscribed = subscribed;
    }

    public String getSubscribeMessage() {
        return subscribeMessage;
    }

    public void setSubscribeMessage(String subscribeMessage) {
        this.subscribeMessage = subscribeMessage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWishList() {
        return wishList;
    }

    public void setWishList(String wishList) {
        this.wishList = wishList;
    }

    public String getWithoutLogin() {
        return withoutLogin;
    }

    public void setWithoutLogin(String withoutLogin) {
        this.withoutLogin = withoutLogin;
    }
}
