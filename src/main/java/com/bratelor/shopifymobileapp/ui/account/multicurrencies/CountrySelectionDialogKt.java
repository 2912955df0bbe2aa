/*
 * Declares an empty final class, with no fields, constructors or methods.
 */
package com.bratelor.shopifymobileapp.ui.account.multicurrencies;

public final class CountrySelectionDialogKt {
}
