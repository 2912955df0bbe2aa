/*
 * Carries the full generic HashMap<String, Any> type so Gson can parse the properties JSON.
 */
package com.bratelor.shopifymobileapp.ui.productOptions

import com.google.gson.reflect.TypeToken

class PropertiesMapType : TypeToken<HashMap<String, Any>>()
