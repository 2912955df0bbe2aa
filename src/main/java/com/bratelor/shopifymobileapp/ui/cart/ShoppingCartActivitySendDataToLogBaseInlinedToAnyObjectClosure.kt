/*
 * Captures Array<String> as a TypeToken so Gson can parse a JSON string array.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.google.gson.reflect.TypeToken

class ShoppingCartActivitySendDataToLogBaseInlinedToAnyObjectClosure : TypeToken<Array<String>>()
