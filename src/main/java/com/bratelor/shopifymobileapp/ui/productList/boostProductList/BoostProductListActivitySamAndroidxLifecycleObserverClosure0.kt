/*
 * Wraps a one-argument function as a lifecycle Observer, so every value it receives goes straight
 * to that function.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class BoostProductListActivitySamAndroidxLifecycleObserverClosure0<T>(private val function: Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode both come from the wrapped function, so two wrappers around the same
     * function compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) = function(value)
}
