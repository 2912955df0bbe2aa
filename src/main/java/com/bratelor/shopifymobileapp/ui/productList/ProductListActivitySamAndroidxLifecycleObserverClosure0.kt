package com.bratelor.shopifymobileapp.ui.productList

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to a LiveData Observer.
 */
internal class ProductListActivitySamAndroidxLifecycleObserverClosure0(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    /** Gets a function that is represented by this object. */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Every value, null included, goes straight to the function.
     */
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /** Equal to another observer adapter that wraps an equal function. */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && (getFunctionDelegate() == other.getFunctionDelegate())

    /**
     * Hashes the wrapped function, matching equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
