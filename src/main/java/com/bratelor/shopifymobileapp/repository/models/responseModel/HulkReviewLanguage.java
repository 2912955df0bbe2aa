/*
 * Label strings for the form held as modal in HulkReviewLanguageSettings: a header, labels for
 * name, email, rating, title and body, and the submit label. Each string is taken from the JSON as
 * it is and stays null when its key is absent, so callers need a fallback text.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class HulkReviewLanguage {

    @SerializedName("header")
    private String header;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("rating")
    private String rating;

    @SerializedName("title")
    private String title;

    @SerializedName("body")
    private String body;

    @SerializedName("submit")
    private String submit;

    public final String getHeader() {
        return this.header;
    }

    public final String getName() {
        return this.name;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getRating() {
        return this.rating;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getSubmit() {
        return this.submit;
    }
}
