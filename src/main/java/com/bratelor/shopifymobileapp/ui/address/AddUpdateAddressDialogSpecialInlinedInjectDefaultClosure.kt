package com.bratelor.shopifymobileapp.ui.address

import android.content.ComponentCallbacks

import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil

import kotlin.jvm.internal.Reflection

public class AddUpdateAddressDialogSpecialInlinedInjectDefaultClosure(arg0: ComponentCallbacks, arg1: sc.a_2?, arg2: Function0<Any?>?) :
    Function0<ProgressUtil> by { a4.j_2.d(arg0).a<ProgressUtil>(arg2, Reflection.getOrCreateKotlinClass(ProgressUtil::class.java), arg1) }
