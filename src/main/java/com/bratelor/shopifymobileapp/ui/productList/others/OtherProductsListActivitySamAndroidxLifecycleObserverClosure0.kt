/*
 * Wraps a Kotlin function as a LiveData Observer, so each value emitted goes to that function.
 */
package com.bratelor.shopifymobileapp.ui.productList.others

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class OtherProductsListActivitySamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash come from the wrapped function, so two wrappers around the same function
     * count as one observer wherever observers are compared by equals.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
