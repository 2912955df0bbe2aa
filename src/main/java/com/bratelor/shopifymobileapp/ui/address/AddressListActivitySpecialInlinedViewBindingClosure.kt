/*
 * Builds the address list screen's view binding on demand from the layout inflater of the given
 * activity.
 */
package com.bratelor.shopifymobileapp.ui.address

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.bratelor.shopifymobileapp.databinding.ActivityAddressListBinding
import kotlin.jvm.internal.Lambda

/**
 * Adapter class for instantiating AddressListActivity's view binder class
 */
class AddressListActivitySpecialInlinedViewBindingClosure(
    private val activity: AppCompatActivity,
) : Lambda<ViewBinding>(0), () -> ViewBinding {
    /**
     * Inflates with no parent, so the returned root is attached to nothing until the caller sets
     * it as content.
     */
    override fun invoke(): ViewBinding =
        ActivityAddressListBinding.inflate(activity.layoutInflater)
}
