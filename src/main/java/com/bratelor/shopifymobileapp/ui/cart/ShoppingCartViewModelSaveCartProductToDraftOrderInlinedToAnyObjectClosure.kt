package com.bratelor.shopifymobileapp.ui.cart

import com.google.gson.reflect.TypeToken

/** Type token for the cart product map saved to a draft order. */

class ShoppingCartViewModelSaveCartProductToDraftOrderInlinedToAnyObjectClosure : TypeToken<HashMap<String, Any>>()
