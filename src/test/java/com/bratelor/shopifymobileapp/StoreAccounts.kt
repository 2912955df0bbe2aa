package com.bratelor.shopifymobileapp

import com.google.gson.Gson
import com.google.gson.JsonObject
import hulkmobile.HulkMobileServer
import otplogin.OtpLoginServer
import shopify.ShopifyServer
import java.util.UUID

/**
 * The store's customers as Simply OTP and the Hulk Mobile social login reach them (the real services through
 * Shopify's Admin API and Multipass), here through the replacement store itself: a customer is found by e-mail or
 * phone, a new one is registered with the store's customerCreate and a password of its own, and a login is the
 * store's customerAccessTokenCreate.
 */
class StoreAccounts(private val shopify: ShopifyServer) : OtpLoginServer.Store, HulkMobileServer.StoreLogin {

    /**
     * The username may be either an e-mail or a phone. Returns the first matching customer's
     * e-mail, or null when none matches.
     */
    override fun customerEmail(username: String): String? =
        shopify.customers.customers.firstOrNull { it.email == username || it.phone == username }?.email

    override fun loginPassword(email: String, phone: String?, firstName: String?, lastName: String?): String {
        // A known customer keeps the password already stored, so repeated logins never register a
        // second customer.
        shopify.customers.customer(email).orElse(null)?.let { return it.password }
        val password = UUID.randomUUID().toString()
        val input = mapOf("email" to email, "password" to password, "phone" to phone,
            "firstName" to firstName, "lastName" to lastName)
        val result = shopify.storefront.execute(
            "mutation(\$input: CustomerCreateInput!) { customerCreate(input: \$input) { customer { id } } }",
            mapOf("input" to input))
        // A refusal comes back in the mutation's result rather than as an exception, so the
        // customer's presence is checked instead.
        check(shopify.customers.customer(email).isPresent) { "the store refused the customer: $result" }
        return password
    }

    override fun accessToken(email: String, firstName: String, lastName: String): JsonObject {
        // Creates the customer first when the store has none with this e-mail.
        val input = mapOf("email" to email, "password" to loginPassword(email, null, firstName, lastName))
        val result = shopify.storefront.execute("mutation(\$input: CustomerAccessTokenCreateInput!) { " +
            "customerAccessTokenCreate(input: \$input) { customerAccessToken { accessToken expiresAt } } }",
            mapOf("input" to input))
        // Returns the customerAccessToken object, with accessToken and expiresAt, from the
        // mutation's data.
        val data = Gson().toJsonTree(result["data"]).asJsonObject
        return data.getAsJsonObject("customerAccessTokenCreate").getAsJsonObject("customerAccessToken")
    }
}
