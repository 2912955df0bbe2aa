/*
 * Adapts a plain (Any?) -> Unit function into an androidx Observer, so each onChanged value is
 * handed to that function.
 */
package com.bratelor.shopifymobileapp.ui.account

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AccountFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode follow the wrapped function, so two wrappers around one function count
     * as the same observer when LiveData adds or removes it.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) = function.invoke(value)
}
