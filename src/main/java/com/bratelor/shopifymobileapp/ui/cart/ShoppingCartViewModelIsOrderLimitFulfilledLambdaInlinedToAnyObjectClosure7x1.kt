/*
 * Gson TypeToken capturing ArrayList<String> for parsing JSON string arrays.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.google.gson.reflect.TypeToken

class ShoppingCartViewModelIsOrderLimitFulfilledLambdaInlinedToAnyObjectClosure7x1 : TypeToken<ArrayList<String>>()
