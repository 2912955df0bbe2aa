/*
 * Gson TypeToken capturing ArrayList<CartModel> so the generic list type survives erasure.
 */
package com.bratelor.shopifymobileapp.ui.cart.adapters

import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.google.gson.reflect.TypeToken

class CartAdapterOnBindViewHolderInlinedToAnyObjectClosure : TypeToken<ArrayList<CartModel>>()
