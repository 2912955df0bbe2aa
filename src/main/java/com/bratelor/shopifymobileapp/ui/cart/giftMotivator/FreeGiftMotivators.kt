/*
 * Serializable root type letting either gift motivator travel through a Bundle.
 */
package com.bratelor.shopifymobileapp.ui.cart.giftMotivator

import java.io.Serializable

sealed class FreeGiftMotivators : Serializable
