/*
 * Lists four payment options, each mapped through when-getters to a drawable and a fixed English
 * title. The when blocks are exhaustive, so a new subclass needs a branch in both getters.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels

import com.bratelor.shopifymobileapp.R

sealed class PaymentMethod {
    object CreditCard : PaymentMethod()
    object ApplePay : PaymentMethod()
    object GooglePay : PaymentMethod()
    object Paypal : PaymentMethod()

    /**
     * ApplePay reuses the credit card drawable.
     */
    val image: Int
        get() = when (this) {
            is CreditCard -> R.drawable.ic_card
            is ApplePay -> R.drawable.ic_card
            is GooglePay -> R.drawable.ic_google_pay
            is Paypal -> R.drawable.ic_paypal
        }

    val title: String
        get() = when (this) {
            is CreditCard -> "Pay with credit card"
            is ApplePay -> "Pay with Apple pay"
            is GooglePay -> "Pay with Google pay"
            is Paypal -> "Pay with paypal"
        }
}
