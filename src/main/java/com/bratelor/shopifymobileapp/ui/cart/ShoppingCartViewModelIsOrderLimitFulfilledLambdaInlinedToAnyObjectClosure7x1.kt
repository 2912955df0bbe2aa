package com.bratelor.shopifymobileapp.ui.cart

import s7.a_2

class ShoppingCartViewModelIsOrderLimitFulfilledLambdaInlinedToAnyObjectClosure7x1 : a_2<ArrayList<String>>()
