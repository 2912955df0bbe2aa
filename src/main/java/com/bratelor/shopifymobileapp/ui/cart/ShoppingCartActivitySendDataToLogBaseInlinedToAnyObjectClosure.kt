package com.bratelor.shopifymobileapp.ui.cart

import s7.a_2

class ShoppingCartActivitySendDataToLogBaseInlinedToAnyObjectClosure : a_2<Array<String>>()
