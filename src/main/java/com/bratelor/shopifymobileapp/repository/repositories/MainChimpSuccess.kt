package com.bratelor.shopifymobileapp.repository.repositories

import com.google.gson.annotations.SerializedName

// Member that MailChimp returns once an address is added to a list.
data class MainChimpSuccess(
    @SerializedName("status") val status: String? = null,
)
