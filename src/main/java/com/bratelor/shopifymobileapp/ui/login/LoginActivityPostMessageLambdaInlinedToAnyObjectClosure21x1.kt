package com.bratelor.shopifymobileapp.ui.login

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.LoginTokens
import s7.a_2

class LoginActivityPostMessageLambdaInlinedToAnyObjectClosure21x1 : a_2<LoginTokens>()
