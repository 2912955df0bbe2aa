/*
 * Groups three POWebViewContent style blocks, for headings, sub_headings and body, inside a
 * POWebViewRequest.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

class POWebViewTypography {

    @SerializedName("headings")
    var headings: POWebViewContent? = null

    @SerializedName("sub_headings")
    var subHeadings: POWebViewContent? = null

    @SerializedName("body")
    var body: POWebViewContent? = null
}
