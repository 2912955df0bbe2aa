/*
 * Decodes a JSON string into the reified type; the anonymous TypeToken keeps generic arguments
 * such as List<Foo>.
 */
package com.bratelor.shopifymobileapp.commons.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T : Any> Gson.toAnyObject(jsonObject: String?) =
    fromJson<T>(jsonObject, object : TypeToken<T>() {}.type)
