/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.bratelor.shopifymobileapp.ui.account.logout;

public final class LogoutConfirmationDialogKt {
}
