/*
 * Adds viewBinding helpers: an activity inflates its binding lazily through its own layoutInflater
 * on first access, while a fragment passes the factory to FragmentViewBindingDelegate.
 */
package com.bratelor.shopifymobileapp.commons.extensions

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.bratelor.shopifymobileapp.commons.utils.FragmentViewBindingDelegate

fun <T : ViewBinding> AppCompatActivity.viewBinding(bindingInflater: (LayoutInflater) -> T) =
    lazy(LazyThreadSafetyMode.NONE) {
        bindingInflater.invoke(layoutInflater)
    }

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)
