/*
 * Pairs FreeGiftMotivator entries with a CartModel, which may be null, as one FreeGiftMotivators
 * variant.
 */
package com.bratelor.shopifymobileapp.ui.cart.giftMotivator

import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator

data class BaseOnProductGift(
    val data: ArrayList<FreeGiftMotivator>,
    val cartModel: CartModel?
) : FreeGiftMotivators()
