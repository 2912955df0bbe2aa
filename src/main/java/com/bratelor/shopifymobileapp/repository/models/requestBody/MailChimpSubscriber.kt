/*
 * Subscriber body; status has no annotation, so Gson uses the property name status as its key.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

data class MailChimpSubscriber(@SerializedName(value = "email_address") var email: String, var status: SubscriptionStatus)
