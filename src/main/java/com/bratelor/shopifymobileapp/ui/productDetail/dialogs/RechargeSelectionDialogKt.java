/*
 * Declares an empty final class with no members or behaviour.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.dialogs;

public final class RechargeSelectionDialogKt {
}
