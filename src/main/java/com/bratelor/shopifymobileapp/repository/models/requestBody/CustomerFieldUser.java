/*
 * Customer profile sent inside the login wrapper. It holds first and last name, email, birthday,
 * quote and a list of addresses, each written under its annotated snake_case or plain key. The
 * birthday is free text, and no format is checked here. Fields left null are omitted from the
 * serialized JSON.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class CustomerFieldUser {
    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("birthday")
    private String birthday;

    @SerializedName("quote")
    private String quote;

    /**
     * Serialized as a JSON array in list order. An empty list sends [], while a null list omits
     * the key entirely.
     */
    @SerializedName("addresses")
    private ArrayList<CustomerFiledUserAddress> addresses;

    public final String getFirstName() {
        return firstName;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final String getEmail() {
        return email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final String getBirthday() {
        return birthday;
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public final String getQuote() {
        return quote;
    }

    public final void setQuote(String quote) {
        this.quote = quote;
    }

    public final ArrayList<CustomerFiledUserAddress> getAddresses() {
        return addresses;
    }

    public final void setAddresses(ArrayList<CustomerFiledUserAddress> addresses) {
        this.addresses = addresses;
    }
}
