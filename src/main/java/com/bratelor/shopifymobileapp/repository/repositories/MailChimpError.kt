package com.bratelor.shopifymobileapp.repository.repositories

import com.google.gson.annotations.SerializedName

// Error body that MailChimp sends with a 400 answer.
data class MailChimpError(
    @SerializedName("title") val title: String? = null,
)
