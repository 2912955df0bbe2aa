/*
 * Holds the label texts for a search form: its title and the placeholders for the order number and
 * email fields. It is reached through OSTTranslations.getSearchPage, and an absent key makes its
 * getter return null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class OSTSearchPageTranslations {

    @SerializedName("search_form_title")
    private String searchFormTitle;

    @SerializedName("order_number_placeholder")
    private String orderNumberPlaceholder;

    @SerializedName("email_address_placeholder")
    private String emailAddressPlaceholder;

    public final String getSearchFormTitle() {
        return this.searchFormTitle;
    }

    public final String getOrderNumberPlaceholder() {
        return this.orderNumberPlaceholder;
    }

    public final String getEmailAddressPlaceholder() {
        return this.emailAddressPlaceholder;
    }
}
