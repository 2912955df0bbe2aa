/*
 * Declares an empty final class with no members or behavior.
 */
package com.bratelor.shopifymobileapp.ui.cart.giftMotivator;

public final class FreeGiftMotivatorDialogKt {
}
