/*
 * Wraps a list of FreeGiftMotivator entries as one FreeGiftMotivators variant.
 */
package com.bratelor.shopifymobileapp.ui.cart.giftMotivator

import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator

data class BaseOnCartGift(
    val data: ArrayList<FreeGiftMotivator>
) : FreeGiftMotivators()
