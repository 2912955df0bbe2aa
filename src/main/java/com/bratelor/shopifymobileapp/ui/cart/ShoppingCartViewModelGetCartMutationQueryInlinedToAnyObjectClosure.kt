/*
 * Gson TypeToken capturing HashMap<String, Any> for deserializing generic maps.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.google.gson.reflect.TypeToken

class ShoppingCartViewModelGetCartMutationQueryInlinedToAnyObjectClosure : TypeToken<HashMap<String, Any>>()
