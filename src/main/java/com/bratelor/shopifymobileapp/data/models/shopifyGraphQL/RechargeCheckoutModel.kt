package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL


/**
 * Declares an empty class with no members.
 */
class RechargeCheckoutModel
