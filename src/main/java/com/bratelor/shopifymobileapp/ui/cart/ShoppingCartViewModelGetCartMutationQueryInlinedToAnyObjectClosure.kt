package com.bratelor.shopifymobileapp.ui.cart

import s7.a_2

class ShoppingCartViewModelGetCartMutationQueryInlinedToAnyObjectClosure : a_2<HashMap<String, Any>>()
