/*
 * Declares an empty final class that has no members at all.
 */
package com.bratelor.shopifymobileapp.ui.address;

public final class AddUpdateAddressDialogKt {
}
