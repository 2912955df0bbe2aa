/*
 * Prints whatever single argument it receives to standard output.
 */
package com.bratelor.shopifymobileapp.ui.login

import kotlin.jvm.internal.Lambda

internal object LoginActivityInitTrueCallerClosure2 : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        print(p1)
    }
}
