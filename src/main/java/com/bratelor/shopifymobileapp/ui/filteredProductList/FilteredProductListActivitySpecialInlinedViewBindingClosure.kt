/*
 * Inflates the filtered product list screen's layout binding from the activity's LayoutInflater
 * and returns it typed as a plain ViewBinding.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.bratelor.shopifymobileapp.databinding.ActivityFilteredProductListBinding

class FilteredProductListActivitySpecialInlinedViewBindingClosure(
    private val activity: AppCompatActivity
) : () -> ViewBinding {

    /**
     * Each call inflates a fresh view tree, so repeated calls give separate, unrelated views.
     */
    override operator fun invoke(): ViewBinding {
        val layoutInflater: LayoutInflater = activity.layoutInflater
        return ActivityFilteredProductListBinding.inflate(layoutInflater)
    }
}
