package com.bratelor.shopifymobileapp.ui.wallet.transactions

import java.util.HashMap

import com.google.gson.reflect.TypeToken

// Captures the generic map type used when parsing cart products.
class WalletActivityGetCartProductsLambdaInlinedToAnyObjectClosure6x1 : TypeToken<HashMap<String, Any>>()
