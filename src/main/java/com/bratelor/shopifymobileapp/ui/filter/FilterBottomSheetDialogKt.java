/*
 * Declares an empty public final class with no declared members.
 */
package com.bratelor.shopifymobileapp.ui.filter;

public final class FilterBottomSheetDialogKt {
}
