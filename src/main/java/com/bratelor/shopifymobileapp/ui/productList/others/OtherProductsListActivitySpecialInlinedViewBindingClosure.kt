/*
 * Lazily inflates the view binding for the other-products list screen from the activity's layout
 * inflater.
 */
package com.bratelor.shopifymobileapp.ui.productList.others

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.bratelor.shopifymobileapp.databinding.ActivityOthersProductListBinding
import kotlin.jvm.internal.Lambda

class OtherProductsListActivitySpecialInlinedViewBindingClosure
constructor(private val activity: AppCompatActivity) : Lambda<ViewBinding>(0), Function0<ViewBinding> {
    // Each call inflates a new binding with no parent view, so the result should be made once and
    // kept.
    override fun invoke(): ViewBinding =
        ActivityOthersProductListBinding.inflate(activity.layoutInflater)

}
