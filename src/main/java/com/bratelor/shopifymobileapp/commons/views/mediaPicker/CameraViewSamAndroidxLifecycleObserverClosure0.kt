/*
 * Adapts a Kotlin function into a LiveData Observer that hands each changed value straight to that
 * function. Equality and hashing follow the wrapped function, so two adapters around the same
 * function count as the same observer.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CameraViewSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(list: Any?) {
        function.invoke(list)
    }
}
