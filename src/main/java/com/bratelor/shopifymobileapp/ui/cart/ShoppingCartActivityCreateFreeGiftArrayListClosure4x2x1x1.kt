/*
 * Captures ArrayList<CartModel> as a runtime Type through TypeToken subclassing for Gson calls.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.db.pojo.CartModel

import com.google.gson.reflect.TypeToken

class ShoppingCartActivityCreateFreeGiftArrayListClosure4x2x1x1 : TypeToken<ArrayList<CartModel>>()
