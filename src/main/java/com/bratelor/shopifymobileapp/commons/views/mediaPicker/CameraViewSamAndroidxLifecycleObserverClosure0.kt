package com.bratelor.shopifymobileapp.commons.views.mediaPicker

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CameraViewSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(list: Any?) {
        function.invoke(list)
    }
}
