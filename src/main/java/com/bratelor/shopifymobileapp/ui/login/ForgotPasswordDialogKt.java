/*
 * Declares an empty public final class that has no declared members.
 */
package com.bratelor.shopifymobileapp.ui.login;

public final class ForgotPasswordDialogKt {
}
