/*
 * Builds an ActivityProductListBinding from the activity's layout inflater with no parent view.
 * Each invoke inflates a separate view tree, so calling it twice gives two distinct bindings.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import androidx.appcompat.app.AppCompatActivity
import com.bratelor.shopifymobileapp.databinding.ActivityProductListBinding

/**
 * Inflates the ActivityProductListBinding with the activity's layout inflater.
 */
class BoostProductListActivitySpecialInlinedViewBindingClosure(private val activity: AppCompatActivity) :
    Function0<ActivityProductListBinding> {

    override fun invoke(): ActivityProductListBinding =
        ActivityProductListBinding.inflate(activity.layoutInflater)
}
