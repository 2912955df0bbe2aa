package com.bratelor.shopifymobileapp.ui.login

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.LoginTokens
import com.google.gson.reflect.TypeToken

/**
 * Subclassing TypeToken captures LoginTokens as a generic type that Gson can read at runtime.
 */
class LoginActivityPostMessageLambdaInlinedToAnyObjectClosure21x1 : TypeToken<LoginTokens>()
