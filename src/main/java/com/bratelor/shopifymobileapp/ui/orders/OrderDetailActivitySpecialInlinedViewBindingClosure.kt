/*
 * Supplies the order-detail screen's binding: each call inflates ActivityOrderDetailBinding with
 * the activity's LayoutInflater, building a new view hierarchy.
 */
package com.bratelor.shopifymobileapp.ui.orders

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.bratelor.shopifymobileapp.databinding.ActivityOrderDetailBinding

class OrderDetailActivitySpecialInlinedViewBindingClosure(
    private val activity: AppCompatActivity,
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val layoutInflater: LayoutInflater = activity.layoutInflater
        // The return type is ViewBinding, so callers must cast to reach the layout's views.
        return ActivityOrderDetailBinding.inflate(layoutInflater)
    }
}
