package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.db.pojo.CartModel

import s7.a_2

class ShoppingCartActivityAddToCartFreeGiftClosure1x2x1 : a_2<ArrayList<CartModel>>()
