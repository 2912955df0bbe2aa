package com.bratelor.shopifymobileapp.ui.cart

import com.google.gson.reflect.TypeToken

/** Type token for the cart details request body map. */

class ShoppingCartViewModelGetCartDetailsRequestBodyInlinedToAnyObjectClosure : TypeToken<HashMap<String, Any>>()
