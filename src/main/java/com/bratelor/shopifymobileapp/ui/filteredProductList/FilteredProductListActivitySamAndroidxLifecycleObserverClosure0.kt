/*
 * Adapts a Kotlin function to a LiveData Observer, so each value delivered to onChanged is passed
 * straight to that function.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FilteredProductListActivitySamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode both follow the wrapped function, so two adapters around the same
     * function count as one observer in any equals-based lookup.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
