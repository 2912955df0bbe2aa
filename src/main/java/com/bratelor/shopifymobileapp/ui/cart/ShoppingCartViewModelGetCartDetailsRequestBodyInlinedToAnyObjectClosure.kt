package com.bratelor.shopifymobileapp.ui.cart

import s7.a_2

/** Type token for the cart details request body map. */

class ShoppingCartViewModelGetCartDetailsRequestBodyInlinedToAnyObjectClosure : a_2<HashMap<String, Any>>()
