package com.bratelor.shopifymobileapp.ui.wallet.transactions

import java.util.HashMap

import typetokens.GenericTypeToken

// Captures the generic map type used when parsing cart products.
class WalletActivityGetCartProductsLambdaInlinedToAnyObjectClosure6x1 : GenericTypeToken<HashMap<String, Any>>()
