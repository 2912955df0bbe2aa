/*
 * Property delegate that creates a fragment's view binding on first read, caches it, and clears
 * the cache when the view lifecycle is destroyed, so a recreated view gets a new binding.
 */
package com.bratelor.shopifymobileapp.commons.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Binds the fragment's view once and drops the binding when the view is destroyed
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        // Reading the binding while the fragment has no view fails here, since viewLifecycleOwner
        // throws in that state.
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
        return viewBindingFactory(thisRef.requireView()).also { binding = it }
    }
}
