/*
 * Builds the shopping-cart screen's view binding by inflating its layout with the given activity's
 * LayoutInflater when invoked.
 */
package com.bratelor.shopifymobileapp.ui.cart

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.bratelor.shopifymobileapp.databinding.ActivityShoppingCartBinding

class ShoppingCartActivitySpecialInlinedViewBindingClosure(private val thisViewBinding: AppCompatActivity) : () -> ViewBinding {
	override fun invoke(): ViewBinding {
		val layoutInflater = thisViewBinding.layoutInflater
		// Each call inflates a new view hierarchy; nothing is cached here.
		return ActivityShoppingCartBinding.inflate(layoutInflater)
	}
}
