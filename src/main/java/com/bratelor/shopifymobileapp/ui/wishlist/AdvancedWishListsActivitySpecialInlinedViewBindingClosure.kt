/*
 * Builds the activity's ActivityAdvancedWishListsBinding by inflating it with the activity's
 * layout inflater on each invoke, and returns it as a plain ViewBinding.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.bratelor.shopifymobileapp.databinding.ActivityAdvancedWishListsBinding

class AdvancedWishListsActivitySpecialInlinedViewBindingClosure(
    private val activity: AppCompatActivity
) : () -> ViewBinding {
    override operator fun invoke(): ViewBinding =
            ActivityAdvancedWishListsBinding.inflate(activity.layoutInflater)
}
