package com.bratelor.shopifymobileapp.ui.cart.adapters

import com.bratelor.shopifymobileapp.db.pojo.CartModel
import s7.a_2

class CartAdapterOnBindViewHolderInlinedToAnyObjectClosure : a_2<ArrayList<CartModel>>()
