/*
 * Captures the LogBaseResponse type as a Gson TypeToken so a response JSON can be parsed into it.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.repository.models.responseModel.LogBaseResponse

import com.google.gson.reflect.TypeToken

class ShoppingCartActivityInStorePickupLocalDeliveryCallbackHandlerInlinedToAnyObjectClosure : TypeToken<LogBaseResponse>()
