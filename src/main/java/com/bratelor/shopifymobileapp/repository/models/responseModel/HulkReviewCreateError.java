/*
 * Holds the email key as a list of strings, so one field can carry several messages; the list is
 * null when the key is absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class HulkReviewCreateError {
    @SerializedName("email")
    private ArrayList<String> email;

    public final ArrayList<String> getEmail() {
        return this.email;
    }

    public final void setEmail(ArrayList<String> email) {
        this.email = email;
    }
}
