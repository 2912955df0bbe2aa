package com.bratelor.shopifymobileapp.commons.utils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Contains helper static methods for dealing with the Payments API.
 */
object PaymentUtil {
    /**
     * Gateway name and gateway merchant identifier sent as tokenization parameters.
     */
    private val PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS = mapOf(
        "gateway" to "Example Merchant",
        "gatewayMerchantId" to "01234567890123456789"
    )

    private val allowedCardNetworks = JSONArray(listOf(
        "AMEX",
        "DISCOVER",
        "JCB",
        "MASTERCARD",
        "VISA"
    ))

    private val allowedCardAuthMethods = JSONArray(listOf(
        "PAN_ONLY",
        "CRYPTOGRAM_3DS"
    ))

    /**
     * Provide Google Pay API with a payment amount, currency, and amount status.
     *
     * @return information about the requested payment.
     * @throws JSONException
     */
    @Throws(JSONException::class)
    private fun getTransactionInfo(price: String): JSONObject {
        // The amount is passed through as given, so the caller must format it as a decimal string.
        // FINAL marks it as not expected to change.
        return JSONObject().apply {
            put("totalPrice", price)
            put("totalPriceStatus", "FINAL")
            // Country and currency associated with the transaction
            put("countryCode", "US")
            put("currencyCode", "USD")
        }
    }

    /**
     * Describe your app's support for the CARD payment method.
     *
     *
     * The provided properties are applicable to both an IsReadyToPayRequest and a
     * PaymentDataRequest.
     *
     * @return A CARD PaymentMethod object describing accepted cards.
     * @throws JSONException
     */

    @Throws(JSONException::class)
    private fun baseCardPaymentMethod(): JSONObject {
        return JSONObject().apply {
            val parameters = JSONObject().apply {
                put("allowedAuthMethods", allowedCardAuthMethods)
                put("allowedCardNetworks", allowedCardNetworks)

                // Billing address associated with the CARD payment method.
                put("billingAddressRequired", true)

                put("billingAddressParameters", JSONObject().apply {
                    put("format", "FULL")
                })
            }
            put("type", "CARD")
            put("parameters", parameters)
        }
    }

    /**
     * Describe the expected returned payment data for the CARD payment method
     *
     * @return A CARD PaymentMethod describing accepted cards and optional fields.
     * @throws JSONException
     */
    @Throws(JSONException::class)
    private fun cardPaymentMethod(): JSONObject {
        // Only the payment data request carries tokenizationSpecification. isReadyToPayRequest
        // uses the base method without it.
        return baseCardPaymentMethod().apply {
            put("tokenizationSpecification", gatewayTokenizationSpecification())
        }
    }

    /**
     * Describe the payment gateway tokenization used for the CARD payment method.
     *
     * @return A tokenization specification with the gateway parameters.
     * @throws JSONException
     */
    @Throws(JSONException::class)
    private fun gatewayTokenizationSpecification(): JSONObject {

        return JSONObject().apply {
            // This is a RuntimeException, not a JSONException, so the catch blocks in the request
            // builders do not stop it.
            if (PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS.isEmpty()) {
                throw RuntimeException(
                    "Please edit the Constants.java file to add " +
                            "gateway name and other parameters your processor requires")
            }
            put("type", "PAYMENT_GATEWAY")
            put("parameters", JSONObject(PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS))
        }

    }

    @Throws(JSONException::class)
    private fun getMerchantInfo(): JSONObject {
        return JSONObject().apply {
            put("merchantName", "Example Merchant")
        }
    }

    /**
     * Shared template. Callers copy it through toString and parse, so their puts never change it.
     */
    private val baseRequest= JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }

    /**
     * An object describing accepted forms of payment by your app, used to determine a viewer's
     * readiness to pay.
     *
     * @return API version and payment methods supported by the app.
     */
    fun isReadyToPayRequest(): JSONObject? {
        return try {
            val isReadyToPayRequest = JSONObject(baseRequest.toString())
            val allowedPaymentMethods = JSONArray()
            allowedPaymentMethods.put(baseCardPaymentMethod())
            isReadyToPayRequest.put("allowedPaymentMethods", allowedPaymentMethods)
            isReadyToPayRequest
        } catch (e: JSONException) {
            // Callers receive null rather than an exception when JSON building fails.
            null
        }
    }

    fun getPaymentDataRequest(price: String): JSONObject? {

        return try {
            val paymentDataRequest = JSONObject(baseRequest.toString())
            val allowedPaymentMethods = JSONArray()
            allowedPaymentMethods.put(cardPaymentMethod())
            paymentDataRequest.put("allowedPaymentMethods", allowedPaymentMethods)

            paymentDataRequest.put("transactionInfo", getTransactionInfo(price))
            paymentDataRequest.put("merchantInfo", getMerchantInfo())

            val shippingAddressParameters = JSONObject().apply{
                put("phoneNumberRequired", false)
                // Shipping is limited to US and GB, although transaction info always sends
                // countryCode US.
                put("allowedCountryCodes", JSONArray(listOf("US", "GB")))
            }

            paymentDataRequest.apply {
                put("shippingAddressRequired", true)
                put("shippingAddressParameters", shippingAddressParameters)
            }

            paymentDataRequest
        } catch (e: JSONException) {
            null
        }

    }
}
