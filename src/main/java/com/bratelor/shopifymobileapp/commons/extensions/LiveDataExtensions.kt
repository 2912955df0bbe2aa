/*
 * Lets a lifecycle owner observe LiveData with a plain lambda, for every value or for the first
 * value only. Each form has a JvmName-renamed twin taking the receiver as an argument, whose Java
 * signature would otherwise clash with the extension.
 */
package com.bratelor.shopifymobileapp.commons.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(this) { action(it) }
}

@JvmName("observeWith")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) = owner.observe(liveData, action)

// Delivers the first value only, then stops observing
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, action: (T) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            // Removing before running the action means a value set from inside the action is not
            // delivered to this observer again.
            removeObserver(this)
            action(value)
        }
    })
}

@JvmName("observeOnceWith")
fun <T> observeOnce(liveData: LiveData<T>, owner: LifecycleOwner, action: (T) -> Unit) = liveData.observeOnce(owner, action)
