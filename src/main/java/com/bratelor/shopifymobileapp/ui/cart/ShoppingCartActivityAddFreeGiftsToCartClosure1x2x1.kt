/*
 * Subclassing TypeToken keeps the ArrayList<CartModel> type argument available at runtime for
 * Gson.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.db.pojo.CartModel

import com.google.gson.reflect.TypeToken

class ShoppingCartActivityAddFreeGiftsToCartClosure1x2x1 : TypeToken<ArrayList<CartModel>>()
