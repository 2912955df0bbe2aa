package com.bratelor.shopifymobileapp.ui.cart

import s7.a_2

/** Type token for the cart product map saved to a draft order. */

class ShoppingCartViewModelSaveCartProductToDraftOrderInlinedToAnyObjectClosure : a_2<HashMap<String, Any>>()
