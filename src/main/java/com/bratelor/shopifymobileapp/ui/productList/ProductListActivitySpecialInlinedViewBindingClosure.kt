/*
 * Builds the product list screen's view binding by inflating ActivityProductListBinding with the
 * activity's layout inflater. Each call inflates a new binding and returns it as a ViewBinding.
 */
package com.bratelor.shopifymobileapp.ui.productList

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.bratelor.shopifymobileapp.databinding.ActivityProductListBinding

class ProductListActivitySpecialInlinedViewBindingClosure(private val activity: AppCompatActivity) : Function0<ViewBinding> {
    override fun invoke() = ActivityProductListBinding.inflate(activity.layoutInflater)
}
