@file:JvmName("AppDetailsKt")

package com.bratelor.shopifymobileapp.data.models.hulkMobile

import java.lang.reflect.Type

import com.google.gson.Gson
import com.google.gson.JsonElement

import com.google.gson.reflect.TypeToken

// Deserializes a JSON element into an object of the given type.
fun fromJson(jsonString: JsonElement, type: Type): Any =
    Gson().fromJson(jsonString, TypeToken.get(type))
