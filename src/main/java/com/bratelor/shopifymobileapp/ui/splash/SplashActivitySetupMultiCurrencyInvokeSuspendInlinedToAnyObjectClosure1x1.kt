/*
 * Gson type token that captures the nullable CurrencyDetails type so generic JSON parsing can
 * target it.
 */
package com.bratelor.shopifymobileapp.ui.splash

import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.utils.CurrencyDetails

class SplashActivitySetupMultiCurrencyInvokeSuspendInlinedToAnyObjectClosure1x1 : TypeToken<CurrencyDetails?>()
