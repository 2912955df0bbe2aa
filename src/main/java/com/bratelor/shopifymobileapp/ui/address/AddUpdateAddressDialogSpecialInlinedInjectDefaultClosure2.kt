package com.bratelor.shopifymobileapp.ui.address

import android.content.ComponentCallbacks
import android.content.SharedPreferences

import kotlin.jvm.internal.Reflection

public class AddUpdateAddressDialogSpecialInlinedInjectDefaultClosure2(arg0: ComponentCallbacks, arg1: sc.a_2?, arg2: Function0<Any?>?) :
    Function0<SharedPreferences> by { a4.j_2.d(arg0).a<SharedPreferences>(arg2, Reflection.getOrCreateKotlinClass(SharedPreferences::class.java), arg1) }
